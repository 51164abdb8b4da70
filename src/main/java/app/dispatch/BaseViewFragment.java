package app.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.toast.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.ggpydq.base.AbstractSimpleActivity;

/**
 * Dialog base class. onViewCreated runs initArguments, initViews and initListeners in that order,
 * and loadData runs on each onResume call.
 */
public abstract class BaseViewFragment extends DialogFragment {
    public Unbinder unbinder;

    public AbstractSimpleActivity activity;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AbstractSimpleActivity.
        activity = (AbstractSimpleActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the view itself.
        View view = inflater.inflate(getLayoutId(), container, false);

        // Bind ButterKnife
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArguments();
        initViews();
        initListeners();
    }

    // Abstract methods to be implemented by child fragments
    public abstract void initViews();

    public abstract void loadData();

    public abstract void initListeners();

    public abstract void initArguments();

    public abstract int getLayoutId();

    public final void showToast(String message) {
        ToastUtils.show(getActivity(), message);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    // Releases the view bindings unless they are the empty placeholder
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The field is cleared after unbinding, so a second call skips the unbind.
        if (unbinder != null) {
            if (unbinder != Unbinder.EMPTY) {
                unbinder.unbind();
                unbinder = null;
            }
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every onResume call, so data can load more than once per view.
        loadData();
    }

    @Override
    public final void show(FragmentManager fragmentManager, String s) {
        try {
            // Any exception from the transaction or from super.show is printed and dropped, so the
            // caller never learns the dialog was not shown.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this);
            transaction.commit();
            super.show(fragmentManager, s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
