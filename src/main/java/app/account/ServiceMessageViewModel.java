/*
 * Keeps service messages for the message screen: ServiceMessageListObserver fills serviceMessages
 * from the network, and saveServiceMessage stores single entities through the shared database
 * wrapper.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.db.SqlStatementWrapper;
import app.dispatch.ErrorViewModel;
import session.DaoSession;
import com.android.ggpydq.bean.ServiceMessageResponse;
import com.android.ggpydq.greendao.entity.ServiceMessageEntity;

import java.util.List;
import org.greenrobot.greendao.AbstractDao;

public final class ServiceMessageViewModel extends ErrorViewModel {
    public static final int SUCCESS_CODE = 0;
    /**
     * Taken from SqlStatementWrapper.getInstance when the view model is created; its daoSession
     * supplies the DAO used for inserts.
     */
    public SqlStatementWrapper database = SqlStatementWrapper.getInstance();

    public MutableLiveData<List<ServiceMessageResponse>> serviceMessages = new MutableLiveData<>();
    public MutableLiveData<List<ServiceMessageEntity>> serviceMessageEntities = new MutableLiveData<>();

    public void saveServiceMessage(ServiceMessageEntity serviceMessageEntity) {
        // One row into SERVICE_MESSAGE_ENTITY through the session's service message dao.
        database.daoSession.serviceMessageEntityDao.insert(serviceMessageEntity);
    }

}
