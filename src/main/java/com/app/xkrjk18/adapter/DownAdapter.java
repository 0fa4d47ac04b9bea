/*
 * Shows Aria download tasks as list rows and lets each row control its own task. Rows are bound
 * through handleProgress, which fills in the progress bar, size text, icon, title and completion
 * time. It also attaches a click listener that starts, resumes, stops or opens the task depending
 * on its state, and a long-click dialog that removes it. Callers push fresh entities through
 * setProgress and updateState, which find the row through mPositions, a key-to-index map that
 * indexPositions rebuilds whenever the list changes shape. The removal paths take the entity out
 * of list, reindex, notify, and then, in the dialog and confirmDeleteTask, cancel the task in
 * Aria.
 */
package com.app.xkrjk18.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemDownBinding;
import com.app.xkrjk18.utils.AppUtil;
import com.app.xkrjk18.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.app.main.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import colors.ColorResolver;

/**
 * Single view type: every row is an ItemDownBinding filled from one AbsEntity.
 */
public class DownAdapter extends BaseAdapter<AbsEntity> {

    /**
     * Maps each row's getKey value to its index in list, for setProgress and updateState to read.
     * Any insert or remove leaves it stale until indexPositions runs again.
     */
    private final Map<String, Integer> mPositions = new ConcurrentHashMap<>();

    /**
     * Holds the entity captured at bind time. Each bind installs a new listener, so after a row is
     * rebound with a fresh entity, clicks act on that entity.
     */
    public class BtClickListener implements View.OnClickListener {
        private final AbsEntity entity;

        public BtClickListener (AbsEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View view) {
            // States 3, -1, 0, 2, 5 and 6 go to start or resume, state 4 goes to stop, and state 1
            // opens the file. Any other state does nothing.
            final int state = entity.getState();
            if (state == 3
                    || state == -1
                    || state == 0
                    || state == 2
                    || state == 5
                    || state == 6) {
                // A negative id sends the entity through start, which creates a task from its key
                // or URLs. Any other id resumes the existing task by that id.
                if (entity.getId() < 0) {
                    start(entity);
                } else {
                    resume(entity);
                }
            } else if (state == 4) {
                stop(entity);
            } else if (state == 1) {
                // A group has no single file path, so its alias is passed as the path to open.
                Utils.openFileNew(context, isSimpleDownload(entity)
                                ? ((DownloadEntity) entity).getFilePath()
                                : ((DownloadGroupEntity) entity).getAlias());
            }
        }
    }

    /**
     * The list must really be an ArrayList or the cast throws. Positions are indexed at once, so
     * updates can find rows before the first bind.
     */
    public DownAdapter (List<AbsEntity> data) {
        super((ArrayList<AbsEntity>) data);
        indexPositions();
    }

    @Override
    public int getItemViewType(int i, AbsEntity absEntity) {
        return 0;
    }

    private boolean isSimpleDownload(AbsEntity entity) {
        return entity instanceof DownloadEntity;
    }

    /**
     * A negative size gives a fixed label instead of a formatted byte count.
     */
    private String covertCurrentSize(long currentSize) {
        if (currentSize < 0) {
            return stringDecrypt("", 82);
        }
        return CommonUtil.formatFileSize(currentSize);
    }

    /**
     * Single downloads are keyed by URL and groups by group hash. Any other entity type gets the
     * empty string, so all such entities share one key.
     */
    private String getKey(AbsEntity entity) {
        if (entity instanceof DownloadEntity) {
            return ((DownloadEntity) entity).getUrl();
        } else if (entity instanceof DownloadGroupEntity) {
            return ((DownloadGroupEntity) entity).getGroupHash();
        }
        return "";
    }

    // Keys each row by its position: at the start, and again once one is taken out, so later updates find their own row
    private synchronized void indexPositions() {
        // Clearing first drops keys of removed rows. If two rows share a key, the later index
        // wins: for A at 0 and a same-keyed A' at 2, the key maps to 2.
        mPositions.clear();
        for (int position = 0; position < list.size(); position++) {
            mPositions.put(getKey(list.get(position)), position);
        }
    }

    /**
     * Scans the key set and only then does the map lookup; an absent key gives -1, which both
     * callers treat as "no row".
     */
    private synchronized int indexItem(String key) {
        for (String index : mPositions.keySet()) {
            if (index.equals(key)) {
                return mPositions.get(key);
            }
        }
        return -1;
    }

    @SuppressLint({ "", "NotifyDataSetChanged", "ResourceAsColor" })
    private void handleProgress(ViewBinding binding, AbsEntity entity) {
        ItemDownBinding holder = (ItemDownBinding) binding;
        final int state = entity.getState();
        // The state picks the button label below; this label is also compared later to choose
        // which size text to show.
        String speed = "";
        // a row last bound to a finished task shows the bar again
        holder.progressBar.setVisibility(View.VISIBLE);
        if (state == 3) {
            speed = stringDecrypt("", 82);
        } else if (state == -1 || state == 0) {
            speed = stringDecrypt("", 82);
        } else if (state == 2) {
            speed = stringDecrypt("", 82);
        } else if (state == 5 || state == 6 || state == 4) {
            speed = stringDecrypt("", 82);
        } else if (state == 1) {
            speed = stringDecrypt("", 82);
            // The finished state fills the bar to 100 and then hides it, so only the earlier
            // VISIBLE call brings it back for other states.
            holder.progressBar.setProgress(100);
            holder.progressBar.setVisibility(View.INVISIBLE);
            // Download complete scan file
            final String path = isSimpleDownload(entity)
                    ? ((DownloadEntity) entity).getFilePath()
                    : ((DownloadGroupEntity) entity).getAlias();
            // Runs on every bind of a finished row, so each rebind rescans the file. The cast
            // means the adapter's context must be an Activity. The callback broadcasts an intent
            // carrying the scanned URI.
            MediaScannerConnection.scanFile((Activity) context, new String[]{ path }, null,
                    (scanPath, uri) -> {
                        final Intent intent = new Intent(stringDecrypt("", 82));
                        intent.setData(uri);
                        context.sendBroadcast(intent);
            });
        }
        
        final long fileSize = entity.getFileSize();
        final long currentProgress = entity.getCurrentProgress();

        // Multiplies in long before dividing so small ratios aren't truncated to zero. For
        // example, 500 of 2000 bytes gives 500*100/2000 = 25. A zero file size shows 0 rather than
        // dividing by zero.
        int progress = fileSize == 0 ? 0 : (int) (currentProgress * 100 / fileSize);
        holder.button.setText(speed);
        holder.progressBar.setProgress(progress);

        // A null getStr() throws on equals; the catch logs it and leaves the icon as it was.
        try {
            RequestBuilder<Drawable> builder;
            // Two specific getStr() values get a built-in icon, tinted and padded by 14dp on a
            // primary-coloured card. Any other value is handed to Glide as the image source
            // itself.
            if (entity.getStr().equals(stringDecrypt("", 82))) {
                holder.imageview1.setPadding(Utils.dp2px(context, 14), Utils.dp2px(context, 14), Utils.dp2px(context, 14), Utils.dp2px(context, 14));
                holder.iconCard.setCardBackgroundColor(ColorResolver.resolveColor(context, R.attr.colorPrimary, R.color.color_primary));
                holder.imageview1.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_background)));
                builder = Glide.with(context).load(R.drawable.icon_music);
            } else if (entity.getStr().equals(stringDecrypt("", 82))) {
                holder.imageview1.setPadding(Utils.dp2px(context, 14), Utils.dp2px(context, 14), Utils.dp2px(context, 14), Utils.dp2px(context, 14));
                holder.iconCard.setCardBackgroundColor(ColorResolver.resolveColor(context, R.attr.colorPrimary, R.color.color_primary));
                holder.imageview1.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_background)));
                builder = Glide.with(context).load(R.drawable.icon_play);
            } else {
                // Resets padding, card colour and tint so a recycled row that last showed a
                // built-in icon doesn't keep them.
                holder.imageview1.setPadding(Utils.dp2px(context, 0), Utils.dp2px(context, 0), Utils.dp2px(context, 0), Utils.dp2px(context, 0));
                holder.iconCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_background));
                holder.imageview1.setImageTintList(null);
                builder = Glide.with(context).load(entity.getStr());
            }
            builder.into(holder.imageview1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BtClickListener listener = new BtClickListener(entity);
        holder.button.setOnClickListener(listener);

        final String title = isSimpleDownload(entity)
                ? ((DownloadEntity) entity).getFileName()
                : ((DownloadGroupEntity) entity).getAlias();
        holder.name.setText(title);
        // Show completion time
        Date curDate = new Date(entity.getCompleteTime());
        SimpleDateFormat formatter = new SimpleDateFormat(stringDecrypt("", 82));
        holder.speed.setText(formatter.format(curDate));

        // When the label matches, only the total size is shown and the time appears. Otherwise the
        // text is current size, a separator, then total, and the time is hidden.
        if (speed.equals(stringDecrypt("", 82))) {
            holder.fileSize.setText(CommonUtil.formatFileSize(entity.getFileSize()));
            holder.speed.setVisibility(View.VISIBLE);
        } else {
            holder.fileSize.setText(covertCurrentSize(currentProgress) + stringDecrypt("", 82) + CommonUtil.formatFileSize(fileSize));
            holder.speed.setVisibility(View.INVISIBLE);
        }

        // Returns false, so the long press is reported as not consumed.
        holder.cardview.setOnLongClickListener(p1 -> {
            AlertDialog msg = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 82), null)
                .setNegativeButton(stringDecrypt("", 82), null)
                .create();
            msg.setTitle(stringDecrypt("", 82));
            msg.setMessage(stringDecrypt("", 82));
            // The buttons only exist once the dialog is shown, so their listeners are attached
            // here, replacing the null ones from the builder.
            msg.setOnShowListener(dialogInterface -> {
                msg.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                    msg.dismiss();
                    // Removing and reindexing before notify keeps mPositions matching list for the
                    // next setProgress. The positive button cancels without deleting the file.
                    list.remove(entity);
                    indexPositions();
                    DownAdapter.this.notifyDataSetChanged();
                    DownAdapter.this.cancel(entity, false);
                });
                msg.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
                    msg.dismiss();
                    // Delete task and delete file
                    list.remove(entity);
                    indexPositions();
                    DownAdapter.this.notifyDataSetChanged();
                    DownAdapter.this.cancel(entity, true);
                });
            });
            // Must come before show, since window features can't be requested once the dialog's
            // content is set up.
            msg.requestWindowFeature(Window.FEATURE_NO_TITLE);
            msg.show();
            return false;
        });
    }

    /**
     * Invalid entities are ignored. The task type picks the Aria loader, each addressed by id, and
     * types other than 1, 2, 3, 4 and 7 do nothing.
     */
    private void cancel(AbsEntity entity, boolean deleteFile) {
        if (!AppUtil.chekEntityValid(entity)) {
            return;
        }
        final int type = entity.getTaskType();
        if (type == 3) {
            Aria.download(context)
                    .loadFtp(entity.getId())
                    .ignoreCheckPermissions()
                    .cancel(deleteFile);
        } else if (type == 4) {
            Aria.download(context)
                    .loadFtpDir(entity.getId())
                    .ignoreCheckPermissions()
                    .cancel(deleteFile);
        } else if (type == 2) {
            Aria.download(context)
                    .loadGroup(entity.getId())
                    .ignoreCheckPermissions()
                    .cancel(deleteFile);
        } else if (type == 1 || type == 7) {
            Aria.download(context)
                    .load(entity.getId())
                    .ignoreCheckPermissions().cancel(deleteFile);
        } 
    }

    /**
     * Has no validity check, unlike cancel and stop; it uses the same type-to-loader dispatch as
     * cancel.
     */
    private void resume(AbsEntity entity) {
        final int type = entity.getTaskType();
        if (type == 3) {
            Aria.download(context)
                    .loadFtp(entity.getId())
                    .ignoreCheckPermissions()
                    .resume(true);
        } else if (type == 4) {
            Aria.download(context)
                    .loadFtpDir(entity.getId())
                    .ignoreCheckPermissions()
                    .resume(true);
        } else if (type == 2) {
            Aria.download(context)
                    .loadGroup(entity.getId())
                    .ignoreCheckPermissions()
                    .resume(true);
        } else if (type == 1 || type == 7) {
            Aria.download(context)
                    .load(entity.getId())
                    .ignoreCheckPermissions().resume(true);
        }
    }

    /**
     * Creates a new task from the entity's key (types 1, 3, 7) or from the group's URL list (type
     * 2). Other types, including 4, do nothing here.
     */
    private void start(AbsEntity entity) {
        final int type = entity.getTaskType();
        if (type == 1) {
            Aria.download(context)
                    .load(entity.getKey())
                    .ignoreCheckPermissions()
                    .create();
        } else if (type == 3) {
            Aria.download(context)
                    .loadFtp(entity.getKey())
                    .ignoreCheckPermissions()
                    .create();
        } else if (type == 2) {
            Aria.download(context)
                    .loadGroup(((DownloadGroupEntity) entity).getUrls())
                    .ignoreCheckPermissions()
                    .create();
        } else if (type == 7) {
            Aria.download(context)
                    .load(entity.getKey())
                    .ignoreCheckPermissions()
                    .create();
        }
    }

    /**
     * Same validity check and type dispatch as cancel, but stops the task instead of cancelling
     * it.
     */
    private void stop(AbsEntity entity) {
        if (!AppUtil.chekEntityValid(entity)) {
            return;
        }
        final int type = entity.getTaskType();
        if (type == 1 || type == 7) {
            Aria.download(context)
                    .load(entity.getId())
                    .ignoreCheckPermissions().stop();
        } else if (type == 3) {
            Aria.download(context)
                    .loadFtp(entity.getId())
                    .ignoreCheckPermissions().stop();
        } else if (type == 4) {
            Aria.download(context)
                    .loadFtpDir(entity.getId())
                    .ignoreCheckPermissions().stop();
        } else if (type == 2) {
            Aria.download(context)
                    .loadGroup(entity.getId())
                    .ignoreCheckPermissions().stop();
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemDownBinding.class;
    }

    /**
     * The position and list arguments are ignored; everything is read from the entity.
     */
    @Override
    public void onBindView(ViewBinding holder, AbsEntity entity, final int position, int viewType, ArrayList<AbsEntity> list) {
        handleProgress(holder, entity);
    }

    /**
     * Looks the row up by entity.getKey(). The size check guards against an index that a removal
     * has made stale. Passing the entity as payload lets the bind be partial.
     */
    public synchronized void setProgress(AbsEntity entity) {
        final int position = indexItem(entity.getKey());
        if (position == -1 || position >= list.size()) {
            return;
        }
        list.set(position, entity);
        notifyItemChanged(position, entity);
    }

    @SuppressLint("NotifyDataSetChanged")
    public synchronized void updateState(AbsEntity entity) {
        if (entity.getState() == 7) {
            list.remove(entity);
            indexPositions();
            notifyDataSetChanged();
            return;
        }
        final int position = indexItem(getKey(entity));
        if (position == -1 || position >= list.size()) {
            return;
        }
        list.set(position, entity);
        notifyItemChanged(position);
    }

    /**
     * Same steps and order as the dialog's positive button, including keeping the file, but on a
     * dialog supplied by the caller.
     */
    public static void confirmDeleteTask(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, View view) {
        dialog.dismiss();
        adapter.list.remove(entity);
        adapter.indexPositions();
        adapter.notifyDataSetChanged();
        adapter.cancel(entity, false);
    }

    /**
     * Turns an encoded string into text: character pairs become bytes, then a chained XOR
     * depending on key is undone. Any exception is printed and yields the empty string.
     */
    public static String stringDecrypt(String inString, int key) {
        try {
            // An odd-length input drops its last character, since only the second character of a
            // pair stores a byte.
            byte[] inChars = new byte[inString.length() / 2];
            char[] outChars = inString.toCharArray();
            int index = 0;
            int value = 0;
            // Each pair of characters becomes one byte
            for (char c : outChars) {
                if (index % 2 == 0) {
                    value = "".indexOf(c) << 4;
                } else {
                    value |= "".indexOf(c);
                    inChars[index / 2] = (byte) value;
                }
                index++;
            }
            // Undo the chained XOR: each byte is mixed with the previously decoded one
            byte mask = (byte) (key ^ 0x32);
            // The first byte uses only its fixed constant, not the mask.
            byte previous = (byte) (inChars[0] ^ 0x1d);
            inChars[0] = previous;
            for (int position = 1; position < inChars.length; position++) {
                // For example, with previous 0x10, input 0x22 and mask 0x01, the output is 0x10 ^
                // 0x22 ^ 0x01 = 0x33, and that output becomes the next previous.
                previous = (byte) (previous ^ inChars[position] ^ mask);
                inChars[position] = previous;
            }
            // The charset is looked up by name; an unsupported name throws and ends in the catch.
            return new String(inChars, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
