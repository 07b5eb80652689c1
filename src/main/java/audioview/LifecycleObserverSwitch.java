/*
 * Observer shared by three layouts, chosen by kind. Kind 0 acts on a Boolean result for a
 * RecordingLayout, kind 1 rebuilds an AudioLanguageLayout's language list, and any other kind sets
 * up an AudioPlayBar's MediaPlayer for an AudioRecord2, repairing the WAV header and retrying once
 * if preparing the file fails. All three paths need the captured Context, and kind 0 also casts it
 * to AppCompatActivity. The group must be the layout type its kind expects, or the cast throws.
 */
package audioview;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.RecordingFormat;
import app.audio.WavHeaderWriter;
import app.galnodex.AudioRecord2;
import app.audio.ui.CompletionIconReset;
import app.audio.ui.PreparedListener;
import app.language.Language;
import app.more.AudioLanguageSelectedHandler;
import app.more.LanguageAdapter;

import com.cydetro.record.audio.view.RecordingLayout;
import com.cydetro.record.more.ui.AudioLanguageLayout;
import com.cydetro.record.play.AudioPlayBar;
import com.cydetro.record.widget.LifecycleViewGroup;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.audio.AudioHolder;
import app.transcribe.task.RecordingManager;
import com.cydetro.record.R;

public final class LifecycleObserverSwitch implements Observer {
    /**
     * Selects the branch in onChanged; any value other than 0 or 1 takes the playback branch.
     */
    public final int kind;
    public final Context context;
    public final LifecycleViewGroup group;

    public LifecycleObserverSwitch(LifecycleViewGroup lifecycleViewGroup, Context context, int i) {
        this.kind = i;
        this.group = lifecycleViewGroup;
        this.context = context;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Used only by the playback branch: i becomes 1 for the bundled example record, and str
        // holds the audio path handed to the player and to the retry.
        String str = null;
        int i = 0;
        Context context = this.context;
        LifecycleViewGroup lifecycleViewGroup = this.group;
        switch (this.kind) {
            case 0:
                Boolean firstCall = (Boolean) obj;
                RecordingLayout this$0 = (RecordingLayout) lifecycleViewGroup;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                // A null value is ignored entirely, and the permission layout stays as it is.
                if (firstCall != null) {
                    // true starts recording; false posts an exit request to the view model and
                    // then backs out of the activity.
                    if (firstCall.booleanValue()) {
                        this$0.startRecording();
                    } else {
                        this$0.getViewModel().exitRequest.postValue(Boolean.TRUE);
                        ((AppCompatActivity) context).onBackPressed();
                    }
                    // After either non-null result the permission layout is hidden.
                    this$0.permissionLayout.setVisibility(8);
                    break;
                } else {
                    return;
                }
            case 1:
                Language firstCall2 = (Language) obj;
                AudioLanguageLayout this$02 = (AudioLanguageLayout) lifecycleViewGroup;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(firstCall2, "lan");
                // The list is built in order: one entry with id "null" labelled with the layout's
                // label, then the recent languages, then every entry of Language.languages. With 3
                // recent entries the array holds 1 + 3 + Language.languages.length items.
                ArrayList arrayList = new ArrayList();
                String str2 = this$02.label;
                arrayList.add(new Language("null", str2, str2));
                Collection recentValues = Language.audioRecent.values();
                Intrinsics.checkNotNullExpressionValue(recentValues, "LanguageItem.RECENT_LIST.values");
                Iterable recentIterable = CollectionsKt.toList(recentValues);
                // collectionSizeOrDefault presizes the list to the number of recent entries, since
                // the iterable here is a List.
                Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(recentIterable, 10));
                Iterator it = recentIterable.iterator();
                while (it.hasNext()) {
                    Language language = (Language) it.next();
                    // This writes the label onto the Language objects held in Language.audioRecent
                    // themselves, not onto copies.
                    language.label = str2;
                    arrayList2.add(language);
                }
                arrayList.addAll(arrayList2);
                arrayList.addAll(ArraysKt.toList(Language.languages));
                Language[] languageArr = (Language[]) arrayList.toArray(new Language[0]);
                this$02.languageItems = languageArr;
                RecyclerView recyclerView = this$02.languageList;
                // This check cannot trigger, because toArray always returns a non-null array.
                if (languageArr == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("languages");
                    throw null;
                }
                // The adapter gets the built array, the observed Language and an
                // AudioLanguageSelectedHandler bound to this layout and context.
                recyclerView.setAdapter(new LanguageAdapter(languageArr, firstCall2, false, new AudioLanguageSelectedHandler(this$02, context), 4, null));
                break;
            default:
                AudioRecord2 firstCall3 = (AudioRecord2) obj;
                AudioPlayBar this$03 = (AudioPlayBar) lifecycleViewGroup;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                // i is 1 only for the record with audioId 1, which plays the bundled
                // R.raw.example. Every other record, and null, gets a new empty player fed from
                // audioPath. MediaPlayer.create returns an already prepared player, or null on
                // failure, hence the null checks that follow.
                if (firstCall3 != null && firstCall3.audioId == 1) {
                    i = 1;
                }
                if (i != 0) {
                    this$03.mediaPlayer = MediaPlayer.create(context, R.raw.example);
                } else {
                    this$03.mediaPlayer = new MediaPlayer();
                }
                try {
                    if (i == 0) {
                        MediaPlayer mediaPlayer = this$03.mediaPlayer;
                        if (mediaPlayer != null) {
                            if (firstCall3 != null) {
                                str = firstCall3.audioPath;
                            } else {
                                str = null;
                            }
                            mediaPlayer.setDataSource(str);
                        }
                    }
                    MediaPlayer mediaPlayer2 = this$03.mediaPlayer;
                    if (i == 0 && mediaPlayer2 != null) {
                        // This prepare runs only for file-backed players, since the bundled player
                        // is already prepared.
                        mediaPlayer2.prepare();
                    }
                } catch (Exception e) {
                    // Rewrite the file's WAV header and retry with a fresh player
                    if (firstCall3 != null) {
                        // If the record or its path is null, there is no retry and the player
                        // assigned above is kept.
                        str = firstCall3.audioPath;
                    }
                    if (str != null) {
                        try {
                            File file = new File(str);
                            // The header is written over the start of the file, in place from
                            // offset 0.
                            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                            randomAccessFile.seek(0);
                            // Example: a 1,044-byte file gives length - 8 = 1,036 and length - 44
                            // = 1,000, the two sizes passed to buildWavHeader.
                            int length = (int) file.length();
                            AudioHolder.INSTANCE.getClass();
                            // The header format comes from the current RecordingManager recorder
                            // config, not from the file.
                            RecordingFormat recordingFormat = RecordingManager.recorder.config;
                            randomAccessFile.write(WavHeaderWriter.buildWavHeader(recordingFormat, length - 8, length - 44));
                            // A new player replaces the failed one; if this retry throws, the
                            // error is ignored and mediaPlayer keeps the last player assigned to
                            // it.
                            this$03.mediaPlayer = new MediaPlayer();
                            MediaPlayer mediaPlayer3 = this$03.mediaPlayer;
                            if (mediaPlayer3 != null) {
                                mediaPlayer3.setDataSource(str);
                            }
                            MediaPlayer mediaPlayer4 = this$03.mediaPlayer;
                            if (mediaPlayer4 != null) {
                                mediaPlayer4.prepare();
                            }
                        } catch (Exception e2) {
                        }
                    }
                }
                MediaPlayer mediaPlayer5 = this$03.mediaPlayer;
                if (mediaPlayer5 != null) {
                    // The listener is attached to whichever player mediaPlayer holds after the
                    // retry, and is skipped when it is null.
                    mediaPlayer5.setOnPreparedListener(new PreparedListener(this$03, firstCall3));
                }
                MediaPlayer mediaPlayer6 = this$03.mediaPlayer;
                if (i != 0 && mediaPlayer6 != null) {
                    // MediaPlayer.create prepared it before the listener was set.
                    new PreparedListener(this$03, firstCall3).onPrepared(mediaPlayer6);
                }
                // mediaPlayer6 is read after any retry, so the completion listener goes on the
                // final player; a null player gets no listeners.
                if (mediaPlayer6 != null) {
                    mediaPlayer6.setOnCompletionListener(new CompletionIconReset(this$03));
                    break;
                }
                break;
        }
    }
}
