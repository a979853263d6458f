/*
 * Holds the whole export file: who submitted it, for which outlet and shift, and the list of
 * exported sales. It is built once through the constructor and has no getters, so only field-based
 * serialization reads it.
 */
package com.ixdeza.pos.model;

import java.util.List;

/** The export file: the shift's sales with who submitted them. */
public class ExportFileModel {
    private String submitDate;
    private String outletId;
    private String userId;
    private String shiftId;
    /**
     * The list is stored as passed, not copied.
     */
    private List<EksportModel> sales;

    public ExportFileModel(String submitDate, String outletId, String userId, String shiftId, List<EksportModel> sales) {
        this.submitDate = submitDate;
        this.outletId = outletId;
        this.userId = userId;
        this.shiftId = shiftId;
        this.sales = sales;
    }
}
