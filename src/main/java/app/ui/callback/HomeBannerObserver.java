/*
 * Routes HomeFragment LiveData results by the kind fixed at construction, one instance per
 * subscription. onChanged casts obj to the type that kind expects, so pairing a kind with the
 * wrong stream throws ClassCastException.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.fragment.HomeFragment;
import com.youth.banner.transformer.ScaleInTransformer;
import app.loading.LoadingHelper;
import app.ui.adapter.UrlBannerAdapter;

import java.util.List;

// Observer for HomeFragment LiveData subscriptions
// kind 0: banner list, binds it to the gallery banner
// kind 1: error result, shown only for error code 999
// other kinds: request finished, dismisses the loading view
public final class HomeBannerObserver implements Observer {
    public final int kind;
    public final HomeFragment fragment;

    public HomeBannerObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                List list = (List) obj;
                // A new adapter is built on every emission and stored on the fragment before the
                // click listener is attached to that same instance.
                fragment.mBannerAdapter = new UrlBannerAdapter(list);
                // The gallery-effect arguments pass straight to the banner library, and start()
                // begins paging.
                fragment.banner.setAdapter(fragment.mBannerAdapter).addPageTransformer(new ScaleInTransformer()).setBannerGalleryEffect(0, 18)
                        .start();
                fragment.mBannerAdapter.setOnBannerListener(new BannerClickListener(fragment));
                break;
            }
            case 1: {
                ErrorBean bean = (ErrorBean) obj;
                // Putting the literal first keeps a null error code from throwing; any other code
                // is dropped without feedback.
                if ("999".equals(bean.getErrorCode())) {
                    fragment.showToast(bean.getErrorMsg());
                }
                break;
            }
            default:
                LoadingHelper.dismiss();
                break;
        }
    }
}
