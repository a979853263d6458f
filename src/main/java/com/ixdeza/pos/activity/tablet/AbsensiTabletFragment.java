package com.ixdeza.pos.activity.tablet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.tablet.absen.DataAbsenFragment;
import com.ixdeza.pos.db.Absensi;
import com.ixdeza.pos.db.Karyawan;
import com.ixdeza.pos.utils.SettingSession;
import com.ixdeza.pos.utils.Tools;
import com.ixdeza.pos.view.Alert;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.realm.Realm;
import io.realm.Sort;

/**
 * Attendance: an employee of the outlet checks in with a photo and later checks out with another.
 * Each check-in writes a new Absensi row for today; the check-out completes the employee's latest
 * row of today. DataAbsenFragment below lists today's rows and uploads them.
 */
public class AbsensiTabletFragment extends Fragment implements View.OnClickListener {

    private Realm realm;
    private List<Karyawan> karyawans;
    private Spinner spinnerKaryawan;
    private LinearLayout content;
    /**
     * What the photo being taken is for: the employee, check-in or check-out, the row to complete
     * (null for a check-in) and the file the camera writes.
     */
    private Karyawan karyawan;
    private boolean checkIn;
    private Absensi absensi;
    private File foto;

    private ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && foto.exists()) save();
                }
            }
    );

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_absensi_tablet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        realm = ArahApp.getInstance().getRealm();
        content = view.findViewById(R.id.content);
        spinnerKaryawan = view.findViewById(R.id.spinner_karyawan);

        // The first entry picks nobody, so an employee has to be chosen on purpose.
        karyawans = realm.where(Karyawan.class)
                .equalTo("outletId", (int) SettingSession.getOutlet().getId())
                .sort("nama")
                .findAll();
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.absen_pilih_karyawan));
        for (Karyawan k : karyawans) names.add(k.getNama());
        spinnerKaryawan.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, names));

        view.findViewById(R.id.btn_menu).setOnClickListener(this);
        view.findViewById(R.id.btn_check_in).setOnClickListener(this);
        view.findViewById(R.id.btn_check_out).setOnClickListener(this);
        showHistory();
    }

    /**
     * DataAbsenFragment copies the rows when it loads, so a fresh one is put in after each change.
     */
    private void showHistory() {
        getChildFragmentManager().beginTransaction().replace(R.id.content_history, new DataAbsenFragment()).commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_menu) {
            MainTabletActivity.openMenuDrawer();
            return;
        }
        int pos = spinnerKaryawan.getSelectedItemPosition();
        if (pos < 1) {
            Alert.danger2(content, "Pilih karyawan terlebih dahulu!");
            return;
        }
        karyawan = karyawans.get(pos - 1);
        checkIn = v.getId() == R.id.btn_check_in;
        absensi = null;
        if (!checkIn) {
            absensi = realm.where(Absensi.class)
                    .equalTo("karyawan.id", karyawan.getId())
                    .equalTo("tgl", Tools.toTanggalString())
                    .sort("id", Sort.DESCENDING)
                    .findFirst();
            if (absensi == null) {
                Alert.danger2(content, karyawan.getNama() + " belum check in hari ini!");
                return;
            }
        }
        // The camera writes the photo into a file the app names, handed over through FileProvider.
        foto = new File(getContext().getFilesDir(), "absen_" + karyawan.getId() + "_" + (checkIn ? "in_" : "out_") + Tools.toDateTimeFilename() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", foto));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cameraLauncher.launch(intent);
    }

    /**
     * Writes the check-in row (id max+1, today's tgl) or completes the check-out, with the time
     * and the photo's path, and marks it unsynced so that the upload sends it again.
     */
    private void save() {
        final String jam = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (checkIn) {
                    Number max = realm.where(Absensi.class).max("id");
                    absensi = realm.createObject(Absensi.class);
                    absensi.setId(max == null ? 1 : max.intValue() + 1);
                    absensi.setKaryawan(karyawan);
                    absensi.setTgl(Tools.toTanggalString());
                    absensi.setCheckIn(jam);
                    absensi.setFotoIn(foto.getPath());
                } else {
                    absensi.setCheckOut(jam);
                    absensi.setFotoOut(foto.getPath());
                }
                absensi.setSync(false);
            }
        });
        showHistory();
    }
}
