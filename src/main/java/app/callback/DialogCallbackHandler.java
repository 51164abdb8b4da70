/*
 * Two dialog callbacks share one holder of a target and a payload. onSave treats them as
 * MainActivity and an image URL, checks storage permission and hands a Glide bitmap load to
 * CoverSaveTarget. submitUploadText treats them as UploadTextActivity and the entered text, fills
 * the speaker fields, works out the charge and a short title, then posts a live-work request whose
 * result flows through LiveWorkObserver into the activity's view model.
 */
package app.callback;

import com.android.ggpydq.bean.CrtLiveWorkRequest;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.activity.UploadTextActivity;
import com.android.ggpydq.view.dialog.AddDubbingFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import app.account.LiveWorkObserver;
import app.account.LiveWorkViewModel;
import app.api.ApiService;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;
import app.dialog.QrSaveDialog;
import app.util2.FileUtils2;
import app.util2.MiscUtils;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

/**
 * One handler serves several callback interfaces. Target and payload are cast to whatever each
 * method expects, so a wrong pairing throws ClassCastException.
 */
public final class DialogCallbackHandler implements QrSaveDialog.OnSaveListener, AddDubbingFragment.OnClickAddDubbingListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public void onSave() {
        MainActivity activity = (MainActivity) this.target;
        String str = (String) this.payload;
        int i = MainActivity.DEFAULT_POSITION;
        // Without permission the load never starts, and the activity shows its permission dialog
        // instead.
        if (!FileUtils2.hasStoragePermission(activity.activity)) {
            activity.showStoragePermissionDialog();
            return;
        }
        RequestBuilder m = Glide.with(activity.activity).asBitmap().load(str);
        m.into(new CoverSaveTarget(activity));
    }

    @Override
    public void submitUploadText(String avatar, String tag, String note, String extra) {
        UploadTextActivity activity = (UploadTextActivity) this.target;
        String str = (String) this.payload;
        activity.speakerAvatar = avatar;
        activity.speakerTag = tag;
        activity.speakerNote = note;
        activity.speakerNum = extra;
        // The speaker price must be an integer string or parseInt throws. For example, 250
        // characters after whitespace removal at price 3 give (249/100+1)*3 = 9, while an empty
        // text gives (-1/100+1) = 1 block because integer division truncates toward zero.
        int parseInt = Integer.parseInt(activity.speakerBean.getPrice());
        activity.pendingWordCount = MiscUtils.removeWhitespace(str).length();
        // charged per started block of 100 characters
        activity.pendingStatus = ((activity.pendingWordCount - 1) / 100 + 1) * parseInt;
        String removeWhitespace = MiscUtils.removeWhitespace(str);
        // dubbingWords is the first five non-whitespace characters with dots and slashes removed
        // afterwards, so it can end up shorter: "ab.c/de" becomes "ab.c/" and then "abc".
        if (removeWhitespace.length() > 5) {
            activity.dubbingWords = removeWhitespace.substring(0, 5);
        } else {
            activity.dubbingWords = removeWhitespace;
        }
        activity.dubbingWords = activity.dubbingWords.replace(".", "");
        activity.dubbingWords = activity.dubbingWords.replace("/", "");
        CrtLiveWorkRequest crtLiveWorkRequest = new CrtLiveWorkRequest(activity.speakerTag, activity.speakerNote, "", "", "1", activity.speakerAvatar, "", "", "", activity.speakerNum, activity.inputText, activity.speakerId, activity.speakerName, activity.dubbingWords, "0", activity.soundName, activity.soundUrl);
        String g = new Gson().toJson(crtLiveWorkRequest);
        // Loading is shown before the request is sent. The request JSON goes under the
        // live_works_request key, and the subscription is bound to the activity's lifecycle, runs
        // on the IO scheduler and delivers on the main thread.
        activity.showLoading(true);
        LiveWorkViewModel liveWorkViewModel = activity.dubViewModel;
        Objects.requireNonNull(liveWorkViewModel);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("live_works_request", g);
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(activity)).apply(ApiService.getInstance().createLiveWork(hashMap).map(ParserDispatcher.HANDLER_14).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))).subscribe(new LiveWorkObserver(liveWorkViewModel, liveWorkViewModel));
    }

    public DialogCallbackHandler(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }
}
