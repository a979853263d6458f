/*
 * Shows the after-checkout summary for one finished Sales record and offers follow-up actions on
 * it: printing a receipt, sticker or CO slip through static MainTabletActivity helpers, sending
 * the receipt by WhatsApp or email, and sending a member activation link. The constructor inflates
 * the layout and fills the views from the sale. If any item carries a promo with kuota, it also
 * posts the sale at once. send and onlySave build the same SalesPostModel from the sale and the
 * open Shift, then hand it to ThankSuccessDlgPresenter, which was given this dialog as its
 * listener. A success response marks the sale synced in Realm and, for kuota sales, starts a promo
 * sync, so the sale and the isPromoWithKuota flag are shared between construction and the
 * callbacks.
 */
package com.ixdeza.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.tablet.MainTabletActivity;
import com.ixdeza.pos.db.PromoByProduct;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.Shift;
import com.ixdeza.pos.listener.ThankSuccessDlgListener;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.model.SalesPostItemModel;
import com.ixdeza.pos.model.SalesPostModel;
import com.ixdeza.pos.model.SettingModel;
import com.ixdeza.pos.model.StickerModel;
import com.ixdeza.pos.model.SyncPromoModel;
import com.ixdeza.pos.presenter.ThankSuccessDlgPresenter;
import com.ixdeza.pos.utils.SettingSession;
import com.ixdeza.pos.utils.Tools;
import com.ixdeza.pos.view.Alert;
import com.ixdeza.pos.view.LoadingDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import io.realm.Realm;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for all seven buttons and as the presenter's listener, so every
 * button action and every post result is handled on this one instance.
 */
public class ThanksSuccessDialog extends Dialog implements View.OnClickListener, ThankSuccessDlgListener {
    /**
     * Realm taken from the app instance; this class uses it only to look up the open Shift when
     * building a post payload.
     */
    private Realm realm;
    private AppCompatTextView txtKembali, txtBayar, txtAtasNama,txtPembayaran, txtTextKembalian;
    private Sales sales;
    private TextInputEditText inputWa, inputEmail;
    private LoadingDialog loadingDialog;
    private ThankSuccessDlgPresenter presenter;
    private LinearLayout content, contentAktivasi;
    /**
     * Set during construction when any sales item has a promo with kuota, and read again in
     * onSuccessResponse to decide whether to run a promo sync after a successful post.
     */
    private boolean isPromoWithKuota = false;

    public ThanksSuccessDialog(@NonNull Context context, Sales sales) {
        super(context);
        this.sales = sales;
        // The window feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_thanks_success);
        // Copies the current window attributes and changes only width and height, so the dialog
        // fills the screen while its other attributes stay as they were.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        this.realm = ArahApp.getInstance().getRealm();
        // initComponent must run before the kuota check below, because onlySave calls the
        // presenter that initComponent creates.
        initComponent();

        // Checks every item and skips items without a promo; a single promo with kuota is enough
        // to set the flag.
        for (SalesItem item : this.sales.getSalesItems()){
            if (item.getPromo() != null){
                if (item.getPromo().isWithKuota()){
                    isPromoWithKuota = true;
                }
            }
        }

        // The sale is posted here, inside the constructor, so this happens without any button
        // press and without the email field.
        if (isPromoWithKuota){
            onlySave();
        }
    }

    private void initComponent() {
        content = findViewById(R.id.content);
        txtBayar = findViewById(R.id.txt_bayar);
        txtAtasNama = findViewById(R.id.txt_atas_nama);
        txtPembayaran = findViewById(R.id.txt_pembayaran);
        txtKembali = findViewById(R.id.txt_kembali);
        txtTextKembalian = findViewById(R.id.txt_text_kembalian);
        inputEmail = findViewById(R.id.input_email);
        inputWa = findViewById(R.id.input_number);
        contentAktivasi = findViewById(R.id.content_aktivasi);

        loadingDialog = new LoadingDialog(getContext());
        presenter = new ThankSuccessDlgPresenter(this);

        if (this.sales.getAtasNama() != null){
            txtAtasNama.setText(this.sales.getAtasNama());
        }
        // txtKembali is set here, but the branch below overwrites it in both cases.
        txtBayar.setText("Bayar "+ Tools.rupiah(String.valueOf(sales.getCash())));
        txtKembali.setText(Tools.rupiah(String.valueOf(sales.getChange())));

        // A closed bill shows the change under the "Kembalian" label. Any other bill shows
        // getFinalTotal under "Total Tagihan", so a sale with a final total of 50000 shows 50000
        // here instead of its change.
        if (this.sales.isCloseBills()){
            txtTextKembalian.setText("Kembalian");
            txtKembali.setText(Tools.rupiah(String.valueOf(sales.getChange())));
        } else {
            txtTextKembalian.setText("Total Tagihan");
            txtKembali.setText(Tools.rupiah(String.valueOf(sales.getFinalTotal())));
        }

        // With no payment method the label is hidden instead of left empty.
        if (this.sales.getPaymentMethod() != null) {
            txtPembayaran.setText(this.sales.getPaymentMethod().getNama());
        } else {
            txtPembayaran.setVisibility(View.GONE);
        }

        // Puts "+62" in front of the stored phone. With no customer the field holds only "+62", so
        // the empty check in kirimWA passes unless the user clears the field.
        if (this.sales.getCustomer() != null){
            inputEmail.setText(this.sales.getCustomer().getEmail());
            inputWa.setText("+62" + this.sales.getCustomer().getPhone());
        } else {
            inputWa.setText("+62");
        }

        // Becomes true when any item's product has simbol 2 or 3; items without a product are
        // skipped.
        boolean existActivation = false;
        for (SalesItem item : this.sales.getSalesItems()) {
            if(item.getProduct() != null){
                if(item.getProduct().getSimbol() == 3 || item.getProduct().getSimbol() == 2){
                    existActivation = true;
                }
            }
        }

        // The activation panel starts hidden. It is shown only when there is a customer, that
        // customer's status is false and existActivation is true; every other combination leaves
        // it hidden.
        contentAktivasi.setVisibility(View.GONE);
        if(this.sales.getCustomer() != null) {
            if(!this.sales.getCustomer().isStatus()) {
                if(existActivation) {
                    contentAktivasi.setVisibility(View.VISIBLE);
                } else {
                    contentAktivasi.setVisibility(View.GONE);
                }
            }
        }

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_cetak).setOnClickListener(this);
        findViewById(R.id.btn_co).setOnClickListener(this);
        findViewById(R.id.btn_kirim).setOnClickListener(this);
        findViewById(R.id.btn_wa).setOnClickListener(this);
        findViewById(R.id.btn_sticker).setOnClickListener(this);
        findViewById(R.id.btn_aktivasi).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each button is matched by its view id; a view with an unmatched id does nothing.
        if (view.getId() == R.id.btn_back){
            dismiss();
        } else if (view.getId() == R.id.btn_cetak){
            MainTabletActivity.cetakStruk(sales);
        } else if (view.getId() == R.id.btn_kirim){
            // An email is required before send; an empty field gets an alert and focus instead.
            if (inputEmail.getText().toString().isEmpty()){
                Alert.danger(content, "Isian Email tidak boleh kosong!");
                inputEmail.requestFocus();
                return;
            }
            send();
        } else if (view.getId() == R.id.btn_wa){
            kirimWA();
        } else if (view.getId() == R.id.btn_sticker){
            // An empty printer label IP selects cetakSticker; any configured IP selects printLabel
            // instead.
            if (SettingSession.getPrinterLabelIp().isEmpty()){
                MainTabletActivity.cetakSticker(sales);
            } else {
                MainTabletActivity.printLabel(sales);
            }
        } else if(view.getId() == R.id.btn_co){
            MainTabletActivity.cetakCO(sales);
        } else if(view.getId() == R.id.btn_aktivasi){
            kirimAktivasi();
        }
    }

    private void cetakThirdSticker(Sales sales){
        ArrayList<StickerModel.Data> data = new ArrayList<>();
        int qty = 0;
        for (SalesItem item : sales.getSalesItems()){
            if (item.isWithToping()){
                qty = qty + item.getQty();
            }
        }

        for (SalesItem item : sales.getSalesItems()){
            if (item.isWithToping()){
                for (int i = 0; i < item.getQty(); i++){
                }
            }
        }

        List<String> listTopping = new ArrayList<>();
        for (SalesItem item : sales.getSalesItems()){
            if (item.isToping()){
                listTopping.add(item.getProduct().getNama());
                item.getRefId();
            }
        }

        StickerModel params = new StickerModel(data);

        Gson gson = new Gson();
        String json = gson.toJson(params);
        Log.d("GENERATE STICKER", json);
        Intent sticker = new Intent(Intent.ACTION_VIEW, Uri.parse("cnb://printer.kedaisenja.example?type=1&data="+json));
        getContext().startActivity(sticker);
    }

    /**
     * Builds a WhatsApp message that greets the sale's customer, includes a personal activation
     * link made from the customer id, and opens it. The customer and its phone are dereferenced
     * without a null check, so both must exist; an empty phone stops with an alert.
     */
    private void kirimAktivasi() {
        if(this.sales.getCustomer().getPhone().isEmpty()) {
            Alert.danger(content,"No. Handphone Customer Tidak ada!");
            return;
        }
        String linkAktivasi = "http://member.kedaisenja.example/aktivasi/" + this.sales.getCustomer().getId(); // buat link personal
        String noHp = "+62" + this.sales.getCustomer().getPhone();
        String outletMsg = SettingSession.getOutlet().getNama() + "\n"; // tampilkan outlet invoice
        String customerMsg = "Hai, *" + this.sales.getCustomer().getNama() + "*\n";

        String pesan =  "*Kedai Senja*\n" + outletMsg + "\n\n" +
                customerMsg +
                "Silahkan klik link berikut untuk melakukan aktivasi akun member anda.\n" +
                linkAktivasi + "\n" +
                "Download aplikasi member Kedai Senja \n" +
                "https://play.google.com/store/apps/details?id=example.kedaisenja.member";

            try {
                // The message is URL-encoded as UTF-8 so that newlines and asterisks survive in
                // the query, while the phone number is added as it is. An encoding failure only
                // prints the stack trace, and nothing opens.
                String wa = "https://api.whatsapp.com/send?phone="+noHp+"&text=" + URLEncoder.encode(pesan, "UTF-8");
                // throws NameNotFoundException when WhatsApp Business is not installed
                getContext().getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                // The intent names no package, so the system picks the handler for the link; the
                // package lookup above only decides whether the intent is sent at all.
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse(wa));
                getContext().startActivity(sendIntent);

            } catch (PackageManager.NameNotFoundException e){
                Toast.makeText(getContext(), "Silahkan Install Whatsapp Business terlebih dahulu",Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

    }

    /**
     * Turns the sale into a WhatsApp text receipt, using asterisks for bold and underscores for
     * italics, and opens the send link to whatever number is typed in inputWa, not the customer's
     * stored phone.
     */
    private void kirimWA() {
        if (inputWa.getText().toString().isEmpty()){
            Alert.danger(content, "No. WhatsApp tidak boleh kosong!");
            inputWa.requestFocus();
            return;
        }
        String nomorWa = inputWa.getText().toString();
        StringBuilder builderText = new StringBuilder();
        builderText.append("*Toko Fajar*\n");
        builderText.append(SettingSession.getOutlet().getNama()+"\n");
        builderText.append("\n");
        builderText.append("No: #"+sales.getKode()+"\n");
        builderText.append("Waktu: "+ Tools.getDateTimeTrx(sales.getDate())+"\n");
        // The table and payment lines appear only when those objects exist, but the sales type is
        // dereferenced without a check and must be set.
        if(sales.getMeja() != null) {
            builderText.append("No. Meja: "+sales.getMeja().getNama()+"\n");
        }
        builderText.append("Sales Type: "+sales.getSalesType().getNama()+"\n");
        if(sales.getPaymentMethod() != null) {
            builderText.append("Pembayaran: "+sales.getPaymentMethod().getNama()+"\n");
        }
        builderText.append("\n");

        // Only items whose custom value is 1, 2 or 3 produce lines; an item with any other value
        // is left out of the message.
        for (SalesItem item : sales.getSalesItems()){
            // Value 2 prints quantity and total under a fixed label with no product name. Value 1
            // prints product name, quantity, unit price and then the bold line total.
            if (item.getCustom() == 2){
                builderText.append("*Custom Amount*: "+String.valueOf(item.getQty())+" X ");
                builderText.append(Tools.rupiah(String.valueOf(item.getTotal()))+"\n");
            } else if (item.getCustom() == 1){
                builderText.append("*"+item.getProduct().getNama()+"*: "+String.valueOf(item.getQty())+" X ");
                builderText.append(""+Tools.rupiah(String.valueOf(item.getHarga()))+"\n");
                builderText.append("*"+Tools.rupiah(String.valueOf(item.getTotal()))+"*\n");
            } else if (item.getCustom() == 3){
                if (item.getProduct() == null){
                    builderText.append("*Diskon Promo*: "+String.valueOf(item.getQty())+" X ");
                    // These rows hold a negative total, and negating it prints a positive amount:
                    // a total of -5000 with qty 1 prints as 1 X 5000.
                    float disc = item.getTotal() * -1;
                    builderText.append(Tools.rupiah(String.valueOf(disc))+"\n");
                } else {
                    builderText.append("*"+item.getProduct().getNama()+"*: "+String.valueOf(item.getQty())+" X ");
                    builderText.append(Tools.rupiah(String.valueOf(item.getTotal()))+"\n");
                }

                // This block runs only for value-3 items, and getPromo() is dereferenced without a
                // check, so such items must carry a promo.
                int iterator = 1;
                String syaratStr = "";

                // For custNeed 41, product names are joined with a comma only between them: with
                // products A, B and C, iterator runs 1 to 3 and ", " follows A and B only, giving
                // "A, B, C". For 42 the category name is used; any other value leaves syaratStr
                // empty, so no line is added.
                if (item.getPromo().getCustNeed() == 41){
                    for (PromoByProduct promoByProduct : item.getPromo().getPromoByProducts()){
                        syaratStr = syaratStr + promoByProduct.getProduct().getNama();
                        if (iterator < item.getPromo().getPromoByProducts().size()) {
                            syaratStr = syaratStr +", ";
                        }
                        iterator++;
                    }
                } else if (item.getPromo().getCustNeed() == 42){
                    syaratStr = "Category "+item.getPromo().getCategoryFromNeed().getNama();
                }

                if (!syaratStr.isEmpty()){
                    builderText.append("_"+syaratStr+"_\n");
                }

                // Notes are printed only for value-3 items, because this check sits inside that
                // branch.
                if (item.getNotes() != null){
                    if (!item.getNotes().isEmpty()){
                        builderText.append(item.getNotes()+"\n");
                    }
                }

            }
        }
        builderText.append("\n");
        builderText.append("SUB TOTAL: *"+String.valueOf(Tools.rupiah(String.valueOf(sales.getTotal())))+"*\n");

        // The promo line appears only when the sale has a promo, the redeem line only when the
        // deduction is above zero, and the paid amount and change only when there is a payment
        // method.
        if (sales.getPromo() != null){
            builderText.append("Promo: ("+ Tools.rupiah(String.valueOf(sales.getPromoAmount()))+")\n");
        }
        if (sales.getPotonganRedeem() > 0){
            builderText.append("Redeem Point: "+String.valueOf(Tools.rupiah(String.valueOf(sales.getPotonganRedeem())))+"\n");
        }
        builderText.append("TOTAL: *"+String.valueOf(Tools.rupiah(String.valueOf(sales.getGrandTotal())))+"*\n");
        if (sales.getPaymentMethod() != null){
            builderText.append(sales.getPaymentMethod().getNama()+": "+Tools.rupiah(String.valueOf(sales.getCash()))+"\n");
            builderText.append("Kembalian: "+Tools.rupiah(String.valueOf(sales.getChange()))+"\n");
        }

        builderText.append("\n");

        // Footer lines come from the saved struk setting; an entry whose caption and value are
        // both null is skipped.
        SettingModel struk = SettingSession.getStruk();
        if (struk != null){
            for (SettingModel.DataBean item : struk.getData()){
                Gson gson = new Gson();
                Log.d(this.getClass().getSimpleName(), gson.toJson(item));
                if (item.getCaption() != null || item.getValue() != null){
                    // without a caption only the value is printed
                    if (item.getCaption() == null || item.getCaption().isEmpty() || item.getCaption().equals("-")){
                        builderText.append(String.valueOf(item.getValue())+"\n");
                    } else {
                        builderText.append(item.getCaption().toString()+": "+item.getValue()+"\n");
                    }
                }
            }
        }

        String pesan = builderText.toString();
        try {
            // Same encoding and package gate as in kirimAktivasi: the text is encoded, the number
            // is not, and a missing package shows a toast.
            String wa = "https://api.whatsapp.com/send?phone="+nomorWa+"&text=" + URLEncoder.encode(pesan, "UTF-8");
            // throws NameNotFoundException when WhatsApp Business is not installed
            getContext().getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse(wa));
            getContext().startActivity(sendIntent);

        } catch (PackageManager.NameNotFoundException e){
            Toast.makeText(getContext(), "Silahkan Install Whatsapp Business terlebih dahulu",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the post from the sale, the open shift and the typed email, then passes it to
     * presenter.save.
     */
    private void send(){
        // Needs an open shift (closing false), since shift.getId() is called without a null check.
        // The sales type must also be non-null; without a payment method its id is left unset.
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();

        SalesPostModel params = new SalesPostModel();

        if (sales.getCustomer() != null){
            // The customer_id field receives the customer's phone, not an id; with no customer it
            // is an empty string.
            params.setCustomer_id(this.sales.getCustomer().getPhone());
        } else {
            params.setCustomer_id("");
        }

        params.setEmail(inputEmail.getText().toString());
        params.setSubtotal(sales.getSubtotal());
        params.setPotDiskon(sales.getPotDiskon());
        params.setPotPromo(sales.getPotPromo());
        // The outlet id and the sales type id are read without null checks, so a saved outlet and
        // a sales type must both exist.
        params.setOutlet(String.valueOf(SettingSession.getOutlet().getId()));
        params.setKode(sales.getKode());
        if (sales.getPaymentMethod() != null) {
            params.setPayment_method_id(sales.getPaymentMethod().getId());
        }
        params.setPoint(sales.getPoint());
        params.setSales_type_id(sales.getSalesType().getId());
        params.setShift_id(shift.getId());
        params.setTgl(sales.getDate());
        params.setTotal(sales.getTotal());
        params.setFinalTotal(sales.getFinalTotal());
        params.setPotonganRedeem(sales.getPotonganRedeem());
        params.setRedeemPoint(sales.getRedeemPoint());
        params.setRefundAmount(sales.getRefundAmount());
        params.setUpdated(sales.isUpdated());

        // With no promo on the sale, the payload carries an empty promo id and a zero amount
        // instead of leaving them unset.
        if (sales.getPromo() == null) {
            params.setPromo_id("");
            params.setPromoAmount(0);
        } else {
            params.setPromo_id(String.valueOf(sales.getPromo().getId()));
            params.setPromoAmount(sales.getPromoAmount());
        }

        params.setGrandTotal(sales.getGrandTotal());
        params.setCash(sales.getCash());
        params.setKembalian(sales.getChange());

        // One item model is built per sales item, in order. The discount, product, promo and
        // promo-condition ids are set only when those objects exist; otherwise they keep the
        // model's defaults.
        List<SalesPostItemModel> itemParams = new ArrayList<>();
        for (SalesItem item : this.sales.getSalesItems()){
            SalesPostItemModel itemModel = new SalesPostItemModel();
            itemModel.setIsCustom(item.getCustom());
            itemModel.setDiskon_amount(item.getDiskonAmount());
            if (item.getDiskon() != null){
                itemModel.setDiskon_id(item.getDiskon().getId());
            }
            itemModel.setHarga(item.getHarga());
            itemModel.setNote(item.getNotes());

            if (item.getProduct() != null){
                itemModel.setProduct_id(item.getProduct().getId());
            }

            if (item.getPromo() != null){
                itemModel.setPromo_id(item.getPromo().getId());
            }

            itemModel.setPromo_amount(item.getPromoAmount());
            itemModel.setQty(item.getQty());
            itemModel.setSubtotal(item.getSub());
            itemModel.setTotal(item.getTotal());
            itemModel.setRefunded(item.isRefunded());
            itemModel.setRefund_date(item.getRefund_date());

            if (item.getPromoSyarat() != null) {
                itemModel.setSyarat_promo_id(item.getPromoSyarat().getId());
            }
            itemParams.add(itemModel);
        }
        params.setItemModelList(itemParams);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        Log.d("SALESMONITOR", json);
        presenter.save(params);
    }

    /**
     * Builds the same payload as send, minus the email, and passes it to presenter.onlySave; the
     * constructor calls it for kuota sales. A field added to one builder has to be added to the
     * other to keep the two payloads the same.
     */
    private void onlySave(){
        // As in send, an open shift must exist, because its id is read without a check.
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();

        SalesPostModel params = new SalesPostModel();

        if (sales.getCustomer() != null){
            params.setCustomer_id(this.sales.getCustomer().getPhone());
        } else {
            params.setCustomer_id("");
        }
        params.setSubtotal(sales.getSubtotal());
        params.setPotDiskon(sales.getPotDiskon());
        params.setPotPromo(sales.getPotPromo());
        params.setOutlet(String.valueOf(SettingSession.getOutlet().getId()));
        params.setKode(sales.getKode());
        if (sales.getPaymentMethod() != null) {
            params.setPayment_method_id(sales.getPaymentMethod().getId());
        }
        params.setPoint(sales.getPoint());
        params.setSales_type_id(sales.getSalesType().getId());
        params.setShift_id(shift.getId());
        params.setTgl(sales.getDate());
        params.setTotal(sales.getTotal());
        params.setFinalTotal(sales.getFinalTotal());
        params.setPotonganRedeem(sales.getPotonganRedeem());
        params.setRedeemPoint(sales.getRedeemPoint());
        params.setRefundAmount(sales.getRefundAmount());
        params.setUpdated(sales.isUpdated());

        if (sales.getPromo() == null) {
            params.setPromo_id("");
            params.setPromoAmount(0);
        } else {
            params.setPromo_id(String.valueOf(sales.getPromo().getId()));
            params.setPromoAmount(sales.getPromoAmount());
        }

        params.setGrandTotal(sales.getGrandTotal());
        params.setCash(sales.getCash());
        params.setKembalian(sales.getChange());

        List<SalesPostItemModel> itemParams = new ArrayList<>();
        for (SalesItem item : this.sales.getSalesItems()){
            SalesPostItemModel itemModel = new SalesPostItemModel();
            itemModel.setIsCustom(item.getCustom());
            itemModel.setDiskon_amount(item.getDiskonAmount());
            if (item.getDiskon() != null){
                itemModel.setDiskon_id(item.getDiskon().getId());
            }
            itemModel.setHarga(item.getHarga());
            itemModel.setNote(item.getNotes());

            if (item.getProduct() != null){
                itemModel.setProduct_id(item.getProduct().getId());
            }

            if (item.getPromo() != null){
                itemModel.setPromo_id(item.getPromo().getId());
            }

            itemModel.setPromo_amount(item.getPromoAmount());
            itemModel.setQty(item.getQty());
            itemModel.setSubtotal(item.getSub());
            itemModel.setTotal(item.getTotal());
            itemModel.setRefunded(item.isRefunded());
            itemModel.setRefund_date(item.getRefund_date());

            if (item.getPromoSyarat() != null) {
                itemModel.setSyarat_promo_id(item.getPromoSyarat().getId());
            }
            itemParams.add(itemModel);
        }
        params.setItemModelList(itemParams);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        Log.d("SALESMONITOR", json);
        presenter.onlySave(params);
    }

    @Override
    public void onFailResponse(String message) {
        Alert.danger(content, message);
    }

    @Override
    public void onSuccessResponse(DefaultModel response) {
        if (!response.isStatus()){
            Alert.danger(content, response.getMsg());
        } else {
            sales.getRealm().beginTransaction();
            sales.setSync(true);
            sales.getRealm().commitTransaction();
            Alert.success(content, response.getMsg());
            if (isPromoWithKuota){
                presenter.syncPromo();
            }
        }
    }

    @Override
    public void onSyncPromoSuccess(SyncPromoModel response) {

    }

    @Override
    public void showLoading() {
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }
}
