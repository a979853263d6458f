/*
 * Maps each product id to its ProductModifierGroup entries, each of which names a modifier group
 * by id and also nests a ModifierGroup holding that group's ModifierItems. Every list and the
 * nested group start non-null, so walking from a DataBean down to getModifierItems meets empty
 * lists rather than null unless a field is replaced.
 */
package com.ixdeza.pos.model;

import java.util.ArrayList;
import java.util.List;

/** Modifier groups of each product. */
public class SyncProductModifierModel extends DefaultModel {
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private List<ProductModifierGroup> productModifierGroups = new ArrayList<>();

        public long getId() {
            return id;
        }

        public List<ProductModifierGroup> getProductModifierGroups() {
            return productModifierGroups;
        }
    }

    public static class ProductModifierGroup {
        private long id;
        private long modifierGroupId;
        /**
         * Created eagerly so getModifierGroup returns an object even when no group data was
         * filled; nothing checks it against modifierGroupId.
         */
        private ModifierGroup modifierGroup = new ModifierGroup();

        public long getId() {
            return id;
        }

        public long getModifierGroupId() {
            return modifierGroupId;
        }

        public ModifierGroup getModifierGroup() {
            return modifierGroup;
        }
    }

    public static class ModifierGroup {
        private List<ModifierItems> modifierItems = new ArrayList<>();

        public List<ModifierItems> getModifierItems() {
            return modifierItems;
        }
    }

    public static class ModifierItems {
        private long id;
        private long productId;

        public long getId() {
            return id;
        }

        public long getProductId() {
            return productId;
        }
    }
}
