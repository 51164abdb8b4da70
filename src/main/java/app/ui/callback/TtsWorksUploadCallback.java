/*
 * Observer for TtsWorksFragment upload results, with the constructor type choosing the branch.
 * Type 0 and any type other than 1 receive a Boolean and only hide loading. Type 1 receives the
 * upload response. It hides loading, deletes the local file at mp4Path, and, when the response
 * carries a non-empty bgmusicurl, shows a wait message and asks the view model to fetch a document
 * URL for the work using that path.
 */
package app.ui.callback;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import app.loading.LoadingHelper;
import app.util2.FileUtils2;
import com.android.ggpydq.bean.UniversalUploadResponse;
import com.android.ggpydq.view.fragment.TtsWorksFragment;

import java.util.Objects;

    public final class TtsWorksUploadCallback implements Observer {
        public final int type;
        public final TtsWorksFragment fragment;

        public TtsWorksUploadCallback(TtsWorksFragment object, int type) {
            this.type = type;
            this.fragment = object;
        }

        @Override
        public final void onChanged(java.lang.Object o) {
            switch (type) {
                case 0: {
                    TtsWorksFragment fragment = this.fragment;
                    Boolean aBoolean1 = (Boolean) o;
                    int DEFAULT_STATE = TtsWorksFragment.DEFAULT_STATE;
                    Objects.requireNonNull(fragment);
                    // The Boolean is ignored; any value just hides loading.
                    LoadingHelper.dismiss();
                    break;
                }
                case 1: {
                    TtsWorksFragment fragment1 = this.fragment;
                    UniversalUploadResponse response = (UniversalUploadResponse) o;
                    int DEFAULT_STATE1 = TtsWorksFragment.DEFAULT_STATE;
                    Objects.requireNonNull(fragment1);
                    // Loading is hidden before the response is checked, so even a null response
                    // ends the spinner.
                    LoadingHelper.dismiss();
                    // A null response skips both the deletion and the follow-up request.
                    if (response != null) {
                        //上传成功删除本地合成文件
                        if (FileUtils2.exists(fragment1.mp4Path)) {
                            // Existence is checked first, so a missing file is never passed to
                            // delete.
                            FileUtils2.delete(fragment1.mp4Path);
                        }
                        String originPath = response.getBgmusicurl();
                        // An empty or null URL ends the flow after the deletion, with no message
                        // shown.
                        if (!TextUtils.isEmpty(originPath)) {
                            fragment1.showMessage("请稍后...");
                            // The request carries the fragment, its workId, the fixed "3" and the
                            // uploaded URL; the wait message stays up until another step replaces
                            // or dismisses it.
                            fragment1.worksViewModel.fetchDocumentUrl(fragment1,fragment1.workId,"3",originPath);
                        }
                    }
                    break;
                }
                default: {
                    TtsWorksFragment fragment2 = this.fragment;
                    Boolean aBoolean2 = (Boolean) o;
                    int DEFAULT_STATE2 = TtsWorksFragment.DEFAULT_STATE;
                    Objects.requireNonNull(fragment2);
                    LoadingHelper.dismiss();
                    break;
                }
            }
        }
    }
