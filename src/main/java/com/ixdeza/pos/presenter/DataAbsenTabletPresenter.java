/*
 * Reads attendance records (Absensi) from the local Realm and uploads them to the service as
 * multipart requests. show passes today's records to the view, and checkSync returns one record
 * that has not been uploaded yet. upload sends such a record and marks it synced inside a Realm
 * transaction, but only when the server accepts it. Until then, checkSync keeps returning the same
 * record.
 */
package com.ixdeza.pos.presenter;

import com.ixdeza.pos.base.BasePresenter;
import com.ixdeza.pos.db.Absensi;
import com.ixdeza.pos.listener.DataAbsenTabletListener;
import com.ixdeza.pos.model.DefaultModel;
import com.ixdeza.pos.network.RequestCallback;
import com.ixdeza.pos.utils.Tools;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DataAbsenTabletPresenter extends BasePresenter<DataAbsenTabletListener> {
    public DataAbsenTabletPresenter(DataAbsenTabletListener view) {
        super.attachView(view);
    }

    public void show() {
        // The stored tgl string must equal Tools.toTanggalString() exactly, so a record saved with
        // different date formatting is not listed.
        RealmResults<Absensi> absensis = realm.where(Absensi.class).equalTo("tgl", Tools.toTanggalString()).findAll();
        view.onSuccessLoad(absensis);
    }

    public Absensi checkSync() {
        // Returns null when every record is synced.
        return realm.where(Absensi.class).equalTo("sync", false).findFirst();
    }

    /**
     * Loading is shown before the request and hidden in both onFailure and onSuccess; onFinish
     * does nothing.
     */
    public void upload(Absensi absensi) {
        view.showLoading();
        RequestBody rbKaryawan = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(absensi.getKaryawan().getId()));
        RequestBody rbTgl = RequestBody.create(MediaType.parse("text/plain"), absensi.getTgl());
        RequestBody rbCheckin = RequestBody.create(MediaType.parse("text/plain"), absensi.getCheckIn());
        // The check-in photo is read from the stored path and sent as part fotoin under the file's
        // own name; both branches attach it.
        File bin = new File(absensi.getFotoIn());
        RequestBody fileBodyIn = RequestBody.create(MediaType.parse("image/*"), bin);
        MultipartBody.Part partIn = MultipartBody.Part.createFormData("fotoin", bin.getName(), fileBodyIn);
        // A record with no check-out time goes to the check-in-only endpoint. Once check-out is
        // set, the full endpoint also receives the check-out time and the photo from getFotoOut as
        // part fotoout.
        if (absensi.getCheckOut() == null){
            onSubscribe(service.presensiAbsenCheckIn(rbKaryawan, rbTgl, rbCheckin, partIn), new RequestCallback<DefaultModel>() {
                @Override
                public void onFailure(String message) {
                    view.hideLoading();
                    view.onFailLoad(message);
                }

                @Override
                public void onSuccess(DefaultModel data) {
                    // sync is set only when the server's status flag is true. A false status still
                    // reaches onSuccessUpload but leaves the record unsynced, so checkSync returns
                    // it again.
                    if (data.isStatus()){
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                absensi.setSync(true);
                            }
                        });
                    }
                    view.hideLoading();
                    view.onSuccessUpload(data);
                }

                @Override
                public void onFinish() {

                }
            });
        }else{
            RequestBody rbCheckout = RequestBody.create(MediaType.parse("text/plain"), absensi.getCheckOut());
            File boutt = new File(absensi.getFotoOut());
            RequestBody fileBodyOut = RequestBody.create(MediaType.parse("image/*"), boutt);
            MultipartBody.Part partOut = MultipartBody.Part.createFormData("fotoout", boutt.getName(), fileBodyOut);
            onSubscribe(service.presensiAbsen(rbKaryawan, rbTgl, rbCheckin, partIn, rbCheckout, partOut), new RequestCallback<DefaultModel>() {
                @Override
                public void onFailure(String message) {
                    view.hideLoading();
                    view.onFailLoad(message);
                }

                @Override
                public void onSuccess(DefaultModel data) {
                    // Same rule as the check-in branch: only a true status marks the record
                    // synced, and the view is told in either case.
                    if (data.isStatus()){
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                absensi.setSync(true);
                            }
                        });
                    }
                    view.hideLoading();
                    view.onSuccessUpload(data);
                }

                @Override
                public void onFinish() {

                }
            });
        }

    }
}
