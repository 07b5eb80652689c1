/*
 * Feeds the home list of recordings to a RecyclerView, mixing real records with two marker
 * entries. submitList appends the AudioRecord2.INVALID marker as a share card unless the
 * gift_card_hide flag in MMKV is set, and replaces an empty result with the AudioRecord2.NOT_FOUND
 * marker as an empty-state row. getItemViewType maps those markers to types 2 and 1, and
 * onCreateViewHolder builds the matching view. onBindViewHolder fills only RecordItemView rows,
 * reading upload progress kept in OnePennyFlag under the record's first request id. hideGiftCard
 * sets the flag and resubmits the list without the marker.
 */
package app.home.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.SceneType;
import app.view.ViewClickBinder;
import kotlin.collections.CollectionsKt;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.audio.view.RecordItemView;
import com.cydetro.record.home.HomeShareCard;
import com.cydetro.record.utils.BuildVariant;
import com.cydetro.record.utils.DateFormats;
import com.cydetro.record.utils.ItemViewHolder;
import com.cydetro.record.utils.ViewUtilsKt;
import com.cydetro.record.widget.UploadingProgressBar;
import com.tencent.mmkv.MMKV;
import app.galnodex.AudioRecord2;
import kotlin.jvm.internal.Intrinsics;
import audioview.RecordSeekRunnable;
import factory.ViewFactory;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.ViewGroup;
import app.prefs.OnePennyFlag;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.cydetro.record.R;

public final class RecordAdapter extends ListAdapter {

    /**
     * Matches the type getItemViewType returns for an ordinary record.
     */
    public static final int defaultViewType;

    static {
        defaultViewType = 0;
        new ConstructorGuard(null);
    }

    public RecordAdapter() {
        // ItemDiffCallback decides how ListAdapter compares old and new entries on each
        // submitList.
        super(new ItemDiffCallback());
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = getItem(position);
        int viewType;
        if (Intrinsics.areEqual(item, AudioRecord2.NOT_FOUND)) {
            viewType = 1;
        } else {
            Object next = getItem(position);
            viewType = Intrinsics.areEqual(next, AudioRecord2.INVALID) ? 2 : 0;
        }

        return viewType;
    }

    @Override
    public final void onBindViewHolder(ViewHolder itemViewHolder, int position) {
        View itemView = ((ItemViewHolder) itemViewHolder).itemView;
        String dateText = null;
        RecordItemView recordItemView;
        // Share-card and empty-state rows are not RecordItemView instances, so binding skips them
        // entirely.
        if (itemView instanceof RecordItemView) {
            recordItemView = (RecordItemView) itemView;
        } else {
            recordItemView = null;
        }
        if (recordItemView != null) {
            List currentList = getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
            // getOrNull gives null for a position past the end of the list, which also leaves the
            // row untouched.
            AudioRecord2 audioRecord = (AudioRecord2) CollectionsKt.getOrNull(currentList, position);
            if (audioRecord != null) {
                recordItemView.audioRecord = audioRecord;
                recordItemView.titleView.setText(audioRecord.title);
                recordItemView.subtitleView.setText(audioRecord.getKeywordsText());
                recordItemView.durationView.setText(ViewUtilsKt.formatDuration(audioRecord.audioDuration));
                TextView dateView = recordItemView.moreButton;
                Long updateTime = audioRecord.updateTime;
                // A null update time leaves dateText null, so the date view is given null instead
                // of keeping the previous row's text.
                if (updateTime != null) {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    // Example: a default locale with language zh picks slashDateFormat; en or any
                    // other language picks monthNameDateFormat.
                    dateText = (Intrinsics.areEqual(locale.getLanguage(), "zh") ? DateFormats.slashDateFormat
                            : DateFormats.monthNameDateFormat).format(updateTime);
                    Intrinsics.checkNotNullExpressionValue(dateText, "formatter.format(date)");
                }

                dateView.setText(dateText);

                int audioStatus = audioRecord.audioStatus;
                int visibility = 0;
                UploadingProgressBar progressBar = recordItemView.uploadProgressBar;
                // Status 0 or 1 clears the stored progress and hides the bar, and 200 shows the
                // bar with the stored progress. Status 400 stores a target and schedules
                // RecordSeekRunnable.
                if (audioStatus != 0 && audioStatus != 1) {
                    if (audioStatus != 200) {
                        if (audioStatus == 400) {
                            // Progress is read with the request id itself as the key, with 0
                            // passed as the default; with no request id it is 0.
                            String key = audioRecord.getFirstRequestId();
                            int progress;
                            if (key != null) {
                                progress = OnePennyFlag.getInt(key, 0);
                            } else {
                                progress = 0;
                            }
                            String requestId = audioRecord.getFirstRequestId();
                            if (requestId != null) {
                                // The target is stored as 100 under target_ plus the request id
                                // before the read below uses that same key. Example: request id
                                // abc with stored progress 40 writes 100 to target_abc, then calls
                                // setProgress with 40, the value read from target_abc, and abc.
                                String targetKey = "target_".concat(requestId);
                                OnePennyFlag.putInt(100, targetKey);
                            }

                            if (progress != 0) {
                                String name = audioRecord.getFirstRequestId();
                                String targetKey = Intrinsics.stringPlus("target_", audioRecord.getFirstRequestId());
                                int target;
                                if (targetKey != null) {
                                    target = OnePennyFlag.getInt(targetKey, 0);
                                } else {
                                    target = 0;
                                }
                                progressBar.setProgress(progress, target, name);
                            }

                            // With no stored progress the seek runnable is posted at once;
                            // otherwise it runs 3000 ms later.
                            long delay = progress == 0 ? 0L : 3000L;
                            recordItemView.postDelayed(new RecordSeekRunnable(recordItemView, audioRecord), delay);
                        }
                    } else {
                        // Visibility 0 is View.VISIBLE. The bar then gets the progress and target
                        // read from OnePennyFlag, each 0 when there is no request id.
                        progressBar.setVisibility(0);
                        String name = audioRecord.getFirstRequestId();
                        String key = audioRecord.getFirstRequestId();
                        int progress;
                        if (key != null) {
                            progress = OnePennyFlag.getInt(key, 0);
                        } else {
                            progress = 0;
                        }
                        // stringPlus never yields null, so with no request id the key is the text
                        // target_null.
                        String targetKey = Intrinsics.stringPlus("target_", audioRecord.getFirstRequestId());
                        int target;
                        if (targetKey != null) {
                            target = OnePennyFlag.getInt(targetKey, 0);
                        } else {
                            target = 0;
                        }
                        progressBar.setProgress(progress, target, name);
                    }
                } else {
                    // For status 0 or 1 both the progress and target entries for the request id
                    // are deleted, and visibility 8, View.GONE, hides the bar.
                    String key = audioRecord.getFirstRequestId();
                    if (key != null) {
                        OnePennyFlag.remove(key);
                        OnePennyFlag.remove("target_".concat(key));
                    }

                    progressBar.setVisibility(8);
                }

                // Only variant three shows the source and scene tags.
                if (BuildVariant.isVariantThree) {
                    TextView statusView = recordItemView.statusView;
                    Integer sourceType = audioRecord.sourceType;
                    // The condition reduces to sourceType equal to 1, which shows the imported
                    // label. Null, 0 or any other value shows the recorded label. Each label is
                    // prefixed with #.
                    statusView.setText("#"
                            .concat(SubscriptionUtils.getStringById(recordItemView,
                            (sourceType == null || sourceType.intValue() != 0) && sourceType != null && sourceType.intValue() == 1 ? R.string.record_source_imported : R.string.record_source_recorded)));
                    AppCompatTextView detailView = recordItemView.detailView;
                    // A null scene hides the detail view with GONE; any scene shows it with the
                    // value held in visibility, VISIBLE.
                    detailView.setVisibility(audioRecord.scene == null ? 8 : visibility);
                    String scene = audioRecord.scene;
                    if (scene != null) {
                        // valueOf throws if scene is not a SceneType name.
                        detailView.setText("#".concat(SubscriptionUtils.getStringById(recordItemView, SceneType.valueOf(scene).labelRes)));
                    }
                }
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemViewHolder itemViewHolder;
        // Type 1 gets a text view built by ViewFactory and styled by TextViewStyler as the empty
        // state, and type 2 a HomeShareCard whose close icon calls hideGiftCard. Any other type
        // gets a RecordItemView.
        if (viewType != 1) {
            if (viewType != 2) {
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                RecordItemView recordItemView = new RecordItemView(context);
                itemViewHolder = new ItemViewHolder(recordItemView);
            } else {
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                HomeShareCard homeShareCard = new HomeShareCard(context);
                ViewClickBinder.setOnClick(homeShareCard.getIvClose(), new ShareCardCloseHandler(this));
                // On variant three the flag is set and the marker removed as soon as a card view
                // is created, so the card leaves the list on that variant.
                if (BuildVariant.isVariantThree) {
                    hideGiftCard();
                }

                itemViewHolder = new ItemViewHolder(homeShareCard);
            }
        } else {
            AppCompatTextView textView = ViewFactory.textView(parent, -1, -1, false, TextViewStyler.INSTANCE);
            itemViewHolder = new ItemViewHolder(textView);
        }

        return itemViewHolder;
    }

    @Override
    public final void submitList(List list) {
        // The incoming list is copied, so appending the marker never changes the caller's list.
        List items = CollectionsKt.toMutableList((java.util.Collection) list);
        if (!MMKV.defaultMMKV().decodeBool("gift_card_hide")) {
            items.add(AudioRecord2.INVALID);
        }

        // The list can only be empty when there are no records and the card is hidden; then a
        // single NOT_FOUND entry is submitted. Example: no records with the flag unset gives
        // [INVALID], and with it set gives [NOT_FOUND].
        if (items.isEmpty()) {
            super.submitList(CollectionsKt.listOf(AudioRecord2.NOT_FOUND));
        } else {
            super.submitList(items);
        }
    }

    public final void hideGiftCard() {
        // The flag must be written before submitList runs, or the override would append INVALID
        // again.
        MMKV.defaultMMKV().putBoolean("gift_card_hide", true);
        Iterable currentList = getCurrentList();


        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        // Drops every INVALID entry and keeps all others, any NOT_FOUND marker included, in their
        // order.
        ArrayList remaining = new ArrayList<>();
        for (Object element : currentList) {
            AudioRecord2 audioRecord = (AudioRecord2) element;
            if (!Intrinsics.areEqual(audioRecord, AudioRecord2.INVALID)) {
                remaining.add(element);
            }
        }

        submitList(remaining);
    }
}
