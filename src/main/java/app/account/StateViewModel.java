/*
 * Holds a single ready flag for observers, beside the inherited error LiveData.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.ErrorViewModel;

public final class StateViewModel extends ErrorViewModel {

    public MutableLiveData<Boolean> ready;

    public StateViewModel() {
        new MutableLiveData<>();
        ready = new MutableLiveData<>();
    }

}
