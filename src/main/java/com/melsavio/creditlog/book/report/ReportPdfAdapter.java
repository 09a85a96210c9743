/*
 * Shows exported report files as rows with an icon, name, date and size, and lets the user open,
 * share or delete each one. Rows bind straight from the PDFModel list handed in by the caller. A
 * tap on a row, or the Open menu item, passes the file to an external viewer through an
 * ACTION_VIEW intent, while the options icon opens a popup menu. Above Android 10 (SDK > Q) files
 * are reached by their content Uri and deleted through the ContentResolver; at or below it they
 * are reached by file path. After every delete attempt the click callback runs, so the host can
 * refresh its empty-state views.
 */
package com.melsavio.creditlog.book.report;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.models.PDFModel;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.utils.OnRecyclerItemClick;

import java.io.File;
import java.util.List;

public class ReportPdfAdapter extends RecyclerView.Adapter {

    private OnRecyclerItemClick itemClick;
    private Context context;
    /**
     * The constructor keeps the caller's list object itself, so removing a row here also changes
     * the host's list.
     */
    private List<PDFModel> list;
    /**
     * Holds the outcome of the last delete attempt from either branch; the row is removed only
     * when it is true.
     */
    boolean isDeleted = false;
    public ReportPdfAdapter(Context context, List<PDFModel> list,
                            OnRecyclerItemClick itemClick) {
        super();
        this.context = context;
        this.list = list;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.report_pdf_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int pos) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            // isPdf looks for ".pdf" anywhere in the name, so "summary.xls" gets the spreadsheet
            // icon and "summary.pdf" the PDF icon.
            rowHolder.imgIcon.setImageResource(isPdf(pos) ? R.drawable.pdf : R.drawable.xls);
            rowHolder.txtName.setText(list.get(pos).getName());
            rowHolder.txtDate.setText(list.get(pos).getLastModified());
            rowHolder.txtSize.setText(AppConstants.getFileSize(list.get(pos).getSize()));
        }
    }

    private boolean isPdf(int pos) {
        return list.get(pos).getName().contains(".pdf");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView txtName, txtDate, txtSize;
        ImageView imgOptions, imgIcon;

        /**
         * One listener serves both the whole row and the options icon; onClick tells them apart by
         * view id.
         */
        public RowHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtSize = itemView.findViewById(R.id.txtSize);
            imgOptions = itemView.findViewById(R.id.imgOptions);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            itemView.setOnClickListener(this);
            imgOptions.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() is NO_POSITION (-1) while a removal animation runs; a tap then
            // does nothing.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (v.getId() == R.id.imgOptions) {
                showMenu(imgOptions, getAdapterPosition());
            } else {
                // Above Q the MediaStore Uri is passed as a string, and at or below Q the file
                // path is passed; openFile reads the string with the same SDK test.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    Uri uri = list.get(getAdapterPosition()).getUri();
                    openFile(String.valueOf(uri), getAdapterPosition());
                } else {
                    String path = list.get(getAdapterPosition()).getFile();
                    openFile(path, getAdapterPosition());
                }

            }
        }

    }

    /**
     * position is captured when the menu opens and is used again when an item is picked.
     */
    private void showMenu(ImageView imgOptions, final int position) {
        PopupMenu menu = new PopupMenu(context, imgOptions);
        menu.inflate(R.menu.report_options_menu);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menuShare:
                        shareFile(list.get(position), position);
                        return true;
                    case R.id.menuOpen:
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            Uri uri = list.get(position).getUri();
                            openFile(String.valueOf(uri), position);
                        } else {
                            String path = list.get(position).getFile();
                            openFile(path, position);
                        }
                        return true;
                    case R.id.menuDelete:
                        // Reset first, so the result of an earlier delete cannot cause this row to
                        // be removed.
                        isDeleted = false;
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            // delete() reports its outcome only by setting isDeleted, which the
                            // check below reads.
                            delete(context,  list.get(position).getUri());
                        }else {
                            File file = new File(list.get(position).getFile());
                            try {
                                if (file.exists()){
                                    isDeleted = file.delete();
                                    Constants.refreshGallery(list.get(position).getFile(), context);
                                    Toast.makeText(context,"File deleted.",Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(context,"File can't be deleted.",Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {       e.printStackTrace();       }
                        }
                        // The row is removed only when the file was deleted, so the list keeps
                        // matching the files on storage.
                        if (isDeleted) {
                            list.remove(position);
                            notifyItemRemoved(position);
                        }
                        // Runs after every delete attempt, with type 0, whether or not a row was
                        // removed.
                        itemClick.onClick(position, 0);
                        return true;
                    default:
                        // Returning false leaves unhandled menu items unconsumed.
                        return false;
                }
            }
        });
        menu.show();
    }
    /**
     * Deletes one MediaStore row. isDeleted is true only when at least one row was removed. A
     * delete the platform refuses, such as of an entry this app does not own, throws a
     * SecurityException; it is logged and counts as no row removed.
     */
    public void delete(final Context context, final Uri uri) {
        final ContentResolver resolver = context.getContentResolver();
        // rows starts at 0, so a thrown SecurityException leaves it at 0.
        int rows = 0;
        try {
            rows = resolver.delete(uri,null,null);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (rows > 0) {
            isDeleted = true;
        } else {

            isDeleted = false;
        }
    }

    private void deleteFile(int position) {
    }

    private void openFile(String path, int position) {
        try {
            Uri uri = null;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                uri = Uri.parse(path);
            } else {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                    uri = FileProvider.getUriForFile(context,
                            context.getPackageName() + ".provider", new File(path));
                else
                    uri = Uri.fromFile(new File(path));
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Lets the viewer app read the Uri, which this app owns.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Only names ending in ".pdf" are sent as PDF; every other file is typed as an Excel
            // sheet.
            if (list.get(position).getName().endsWith(".pdf")) {
                intent.setDataAndType(uri, "application/pdf");
            } else
                intent.setDataAndType(uri, "application/vnd.ms-excel");

            // Needed because context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Above Q the MediaStore Uri is shared through a chooser titled "Share pdf File". At or below
     * Q a FileProvider Uri is always built, even on M and below, and the intent starts without a
     * chooser. No exception is caught here, unlike in openFile.
     */
    private void shareFile(PDFModel fileModel, int position) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            if (list.get(position).getName().endsWith(".pdf")) {
                share.setDataAndType(fileModel.getUri(), "application/pdf");
            } else
                share.setDataAndType(fileModel.getUri(), "application/vnd.ms-excel");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // ACTION_SEND receivers read the file from EXTRA_STREAM; the data and type set above
            // carry the MIME type.
            share.putExtra(Intent.EXTRA_STREAM, fileModel.getUri());
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(share, "Share pdf File"));
        } else {
            Uri pdfUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(fileModel.getFile()));
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            if (list.get(position).getName().endsWith(".pdf")) {
                share.setDataAndType(pdfUri, "application/pdf");
            } else
                share.setDataAndType(pdfUri, "application/vnd.ms-excel");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, pdfUri);
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(share);
        }
    }
}
