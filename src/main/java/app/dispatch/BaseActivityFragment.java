package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import app.util2.AppPrefs;

import com.android.ggpydq.view.activity.LoginActivity;
import com.android.ggpydq.view.activity.SpeakerNewActivity;
import com.android.ggpydq.view.fragment.CommonVipFragment;
import com.android.ggpydq.view.fragment.RecordingDetailFragment;

import java.lang.reflect.Proxy;
import java.util.Objects;

/**
 * Subclasses should start activities through starter to get the login check. Calls to
 * this.startActivity bypass it.
 */
public abstract class BaseActivityFragment extends Fragment implements ActivityStarter {
    public ActivityStarter starter;
    public Unbinder unbinder;

    public AppCompatActivity activity;
    /** The host as a Context; subclasses read it under this name. */
    public Context context;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        activity = (AppCompatActivity) context;
        this.context = context;

        // Only enabled fragments register, and the isRegistered check prevents registering twice. onDetach undoes
        // this under the same conditions.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        Objects.requireNonNull(context);

        // Starts made through this proxy are redirected to the login page when not logged in
        this.starter = (ActivityStarter) Proxy.newProxyInstance(
                context.getClassLoader(),
                new Class<?>[]{ActivityStarter.class},
                new LoginRedirectHandler(getContext(), this)
        );
        // starter is assigned first so initListeners can use it. Listeners are set before views,
        // then loadData runs on every onViewCreated call.
        this.initListeners();
        this.initViews();
        this.loadData();
    }

    // --- Abstract Methods for Subclass to Implement ---

    public abstract int getLayoutId();
    public abstract void initViews();
    public abstract void initListeners();
    public abstract void loadData();

    public boolean isEventBusEnabled() {
        // 默认仅CommonVipFragment注册EventBus，子类可重写此方法。
        return this instanceof CommonVipFragment;
    }

    // --- Navigation ---

    public final void navigateTo(Class<?> targetActivity) {
        this.startActivity(new Intent(getActivity(), targetActivity));
    }

    public final void navigateToWithExtras(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent(getActivity(), targetActivity);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    public final void navigateToLogin() {
        this.startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * Always opens SpeakerNewActivity, and its result returns with request code 600.
     */
    public final void navigateToSpeakerForResult(Class<?> target, int requestCode) {
        Intent intent = new Intent(getActivity(), SpeakerNewActivity.class);
        this.startActivityForResult(intent, 600);
    }

    // --- Lifecycle and Binding ---

    @Override
    public final void onDetach() {
        super.onDetach();
        // Unregister EventBus if this fragment was registered.
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // RecordingDetailFragment keeps its bindings past onDestroyView.
        if (!(this instanceof RecordingDetailFragment)) {
            if (this.unbinder != null) {
                if (this.unbinder != Unbinder.EMPTY) {
                    this.unbinder.unbind();
                    this.unbinder = null;
                }
            }
        }
    }

    public final boolean isLoggedIn() {
        return AppPrefs.isLoggedIn(getActivity());
    }
}
