/*
 * Holds two LiveData channels, one for error beans and one for a loading flag. Both are created
 * empty with each ViewModel.
 */
package app.dispatch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.ggpydq.bean.ErrorBean;

public class ErrorViewModel extends ViewModel {
    public MutableLiveData<ErrorBean> errorLiveData;
    public MutableLiveData<Boolean> loadingLiveData;

    {
        errorLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>();
    }
}
