package app.account;

import android.database.sqlite.SQLiteStatement;

import androidx.lifecycle.MutableLiveData;

import app.db.SqlStatementWrapper;
import app.dispatch.ErrorViewModel;
import app.greendao.DbSession;
import com.android.ggpydq.bean.ServiceMessageResponse;
import com.android.ggpydq.greendao.entity.ServiceMessageEntity;

import java.util.List;

/**
 * Holds service messages from the server and stores entities through the service message dao.
 */
public final class ServiceMessageViewModel extends ErrorViewModel {
    public static final int SUCCESS_CODE = 0;
    public SqlStatementWrapper database = SqlStatementWrapper.getInstance();

    public MutableLiveData<List<ServiceMessageResponse>> serviceMessages = new MutableLiveData<>();
    public MutableLiveData<List<ServiceMessageEntity>> serviceMessageEntities = new MutableLiveData<>();

    public void saveServiceMessage(ServiceMessageEntity serviceMessageEntity) {
        va.a_2 dao = ((DbSession) database.delegate).serviceMessageDao;
        ya.e_2 statements = dao.f;
        // Compile the insert statement once and share it; a statement that lost the race is closed.
        if (statements.d == null) {
            // The statement is compiled outside the lock, so the lock only guards the assignment.
            String sql = ya.d_2.b("INSERT INTO ", statements.b, statements.c);
            SqlStatementWrapper statement = statements.a.e(sql);
            synchronized (statements) {
                if (statements.d == null) {
                    statements.d = statement;
                }
            }
            if (statements.d != statement) {
                ((SQLiteStatement) statement.delegate).close();
            }
        }
        // Every insert reuses the one shared statement held in statements.d.
        dao.c(serviceMessageEntity, statements.d);
    }

}
