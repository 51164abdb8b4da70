/*
 * Holds the background-music list that BgmObserver fills, beside the inherited error LiveData.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BgMusicResponse;

import java.util.List;

public final class BgmViewModel extends ErrorViewModel {

    public MutableLiveData<List<BgMusicResponse>> bgmList = new MutableLiveData<>();
}
