/*
 * Lists exported report files and lets the user switch between newest-first and oldest-first
 * order. fillData checks storage permissions first. fillList then builds entries on an IO thread
 * through FileModalList and, on the main thread, refills fileList, the same list object the
 * ReportPdfAdapter shows, and sorts it. Above Android 10 the entries come from a MediaStore query
 * filtered by relative path; otherwise they come from listing the report directory. The toolbar's
 * add icon toggles the sort order, and the data and empty views follow the list size after each
 * load, sort or delete.
 */
package com.melsavio.creditlog.book.report;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.baseClass.BaseActivityRecyclerBinding;
import com.melsavio.creditlog.book.appBase.models.PDFModel;
import com.melsavio.creditlog.book.appBase.models.toolbar.ToolbarModel;
import com.melsavio.creditlog.book.appBase.utils.AdConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.utils.OnRecyclerItemClick;
import com.melsavio.creditlog.book.databinding.ActivityReportsListBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ReportsListActivity extends BaseActivityRecyclerBinding implements
        View.OnClickListener, EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {

    private ActivityReportsListBinding binding;

    private ToolbarModel toolbarModel;

    /**
     * Holds the pending load so onDestroy can dispose it, and a result then no longer reaches this
     * activity.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    File[] files;
    /**
     * The adapter keeps this same object, so it is changed in place with clear and addAll and
     * never reassigned.
     */
    List<PDFModel> fileList = new ArrayList<>();
    /**
     * Starts false, so the first load is shown newest first.
     */
    private boolean isOldestFirst;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reports_list);
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer,  binding.bannerView);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.exported_reports));
        toolbarModel.setAdd(true);
        binding.includedToolbar.setModel(toolbarModel);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            binding.txtRootPath.setVisibility(View.GONE);
        }else {
            binding.txtRootPath.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void fillData() {
        checkPermAndFill();
    }

    private void checkPermAndFill() {
        // Storage permissions are checked before listing. A grant arriving later goes through
        // onPermissionsGranted with the same request code, REQUEST_PERM_FILE.
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            fillList();
        else
            requestPermissions(this, getString(R.string.rationale_save),
                    Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void fillList() {
        // The file listing runs on an IO thread. fileList is refilled, notified and sorted on the
        // main thread afterwards, because the list is shared with the adapter.
        disposable.add(Observable.fromCallable(() -> {
            return FileModalList();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    // Clearing first makes a repeated load replace the rows rather than append
                    // duplicates.
                    fileList.clear();
                    fileList.addAll(found);
                    notifyAdapter();
                    // sortList notifies the adapter again after ordering, so the loaded rows show
                    // in the current sort order.
                    sortList();
                }));
    }

    /**
     * Set only on the MediaStore branch, to the root path last used in the query.
     */
    String path;

    /**
     * Lists the reports from MediaStore above Android 10, or from a directory listing otherwise.
     */
    public List<PDFModel> FileModalList() {
        List<PDFModel> found = new ArrayList<>();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            path = Constants.getPublicPDFRootPath();
            // Wrapping the root in % makes LIKE match any RELATIVE_PATH that contains it. For
            // example, a root "Reports" also matches "Documents/Reports/Old".
            String[] args = new String[]{"%" + path + "%"};
            Uri external = MediaStore.Files.getContentUri("external");
            String[] projection = new String[]{
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.SIZE
            };

            Cursor cursor = getContentResolver().query(
                    external,
                    projection,
                    MediaStore.Files.FileColumns.RELATIVE_PATH + " like ? ",
                    args,
                    null
            );

            Log.d("getcount", "Permission: " + (cursor != null ? cursor.getCount() : 0));

            if (cursor != null) {
                // moveToFirst is false on an empty cursor, and the do-while then never runs.
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    do {
                        final String id = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                        // Built from the row _ID. This Uri is what the adapter later opens, shares
                        // and deletes.
                        Uri contentUri = Uri.withAppendedPath(
                                MediaStore.Files.getContentUri("external"), id);
                        final PDFModel
                                pdfModel = new PDFModel();
                        pdfModel.setUri(contentUri);
                        pdfModel.setName(cursor.getString(
                                cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)));
                        pdfModel.setSize(cursor.getLong(
                                cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)));
                        pdfModel.setDateAndTime(
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)) * 1000);
                        found.add(pdfModel);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } else {
            String rootPath = Constants.getPublicPDFRootPath();
            File directory = new File(rootPath);
            // listFiles returns null when the path is not a readable directory, and the list then
            // stays empty. Every entry it returns is added, with no filter on name or type.
            files = directory.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // Each entry gets the name, the full path rootPath/name, the last-modified
                    // time in milliseconds and the length in bytes.
                    found.add(new PDFModel(files[i].getName(),
                            rootPath + "/" + files[i].getName(),
                            files[i].lastModified(), files[i].length()));
                }
            }
        }
        return found;
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives fileList itself. Its callback only re-checks the empty state after
        // a delete attempt.
        binding.recycler.setAdapter(new ReportPdfAdapter(context, fileList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                setViewVisibility();
            }
        }));
    }

    /**
     * Updates the data and empty views first, then notifies the adapter only if one is attached.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void setViewVisibility() {
        // Both views test the same size check, so exactly one of them is visible: with zero files
        // only linNoData shows.
        binding.linData.setVisibility(fileList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(fileList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
    }

    @Override
    protected void callApi() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgAdd:
                // Flips the order; sortList then updates the icon and re-sorts.
                isOldestFirst = !isOldestFirst;
                sortList();
                break;
        }
    }

    /**
     * isOldestFirst == true sorts oldest first (ascending), and false sorts newest first. The icon
     * follows the flag.
     */
    private void sortList() {
        binding.includedToolbar.imgAdd.setImageResource(isOldestFirst ? R.drawable.sort_down : R.drawable.sort_up);
        // Long.compare avoids the overflow that subtracting two long times could cause.
        // Collections.sort is stable, so files with equal times keep their previous relative
        // order.
        Collections.sort(fileList, new Comparator<PDFModel>() {
            @Override
            public int compare(PDFModel p1, PDFModel p2) {
                if (isOldestFirst)
                    return Long.compare(p1.getDateAndTimeALong(), p2.getDateAndTimeALong());
                else
                    return Long.compare(p2.getDateAndTimeALong(), p1.getDateAndTimeALong());
            }
        });
        notifyAdapter();
    }

    @Override
    protected void onDestroy() {
        // Disposes the load subscription if it is still pending.
        disposable.clear();
        super.onDestroy();
    }

    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int code, String... perms) {
        // The cast needs an Activity; every call here passes this.
        EasyPermissions.requestPermissions((Activity) context,
                rationale, code, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the storage request from checkPermAndFill triggers a load.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            fillList();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If a permission is denied for good, the settings dialog is the only way to grant it. A
        // plain denial shows nothing more, and the list stays empty.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }
}
