/*
 * Maps radio-button choices to setting fields on one of two screens. The constructor's type
 * selects the screen. Type 0 treats the activity as AudioEditActivity and sets its channel count;
 * any other value treats it as AudioFormatActivity and sets the target format. If the activity
 * does not match the type, the cast throws ClassCastException.
 */
package app.callback;

import android.widget.RadioGroup;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.view.activity.AudioEditActivity;
import com.android.ggpydq.view.activity.AudioFormatActivity;
import com.yz.studio.ggpydq.R;

public final class RadioCheckedHandler implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final BaseActivity activity;
    public RadioCheckedHandler(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (type) {
            case 0: {
                AudioEditActivity activity = (AudioEditActivity) this.activity;
                // rb_single gives "1" and rb_dual gives "2"; any other id leaves channel as it
                // was.
                if (checkedId == R.id.rb_single) {
                    activity.channel = "1";
                } else if (checkedId == R.id.rb_dual) {
                    activity.channel = "2";
                }
                return;
            }
            default: {
                AudioFormatActivity activity = (AudioFormatActivity) this.activity;
                // Each known button id sets a lowercase extension string; for example, rb_flac
                // gives "flac". Unknown ids fall to default and keep the previous targetFormat.
                switch (checkedId) {
                    case R.id.rb_m4a: {
                        activity.targetFormat = "m4a";
                        break;
                    }
                    case R.id.rb_wma: {
                        activity.targetFormat = "wma";
                        break;
                    }
                    case R.id.rb_aac: {
                        activity.targetFormat = "aac";
                        break;
                    }
                    case R.id.rb_flac: {
                        activity.targetFormat = "flac";
                        break;
                    }
                    case R.id.rb_amr: {
                        activity.targetFormat = "amr";
                        break;
                    }
                    case R.id.rb_wav: {
                        activity.targetFormat = "wav";
                        break;
                    }
                    default: {
                        break;
                    }
                }
                return;
            }
        }
    }
}
