/*
 * Opens the app's SQLite database through ORMLite as one shared helper, creating the user table on
 * first install and adding columns to it on upgrade. getInstance lazily builds the helper from the
 * application context, and getDao hands out DAOs from that same instance. The framework calls
 * onCreate or onUpgrade when the stored version differs from CURR_DB_VERSION. Upgrade steps run in
 * ascending version order, each as a separate ALTER whose failure is printed and skipped.
 */
package cn.telvobex.support.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import cn.telvobex.MyApplication;
import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.model.vo.UserVO;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DBHelper extends OrmLiteSqliteOpenHelper {
    //数据库名
    public static final String DB_NAME = "FEParks.db";
    public static final int DB_VERSION_2 = 2;
    public static final int DB_VERSION_3 = 3;
    public static final int DB_VERSION_4 = 4;
    public static final int DB_VERSION_5 = 5;
    public static final int DB_VERSION_7 = 7;
    public static final int DB_VERSION_8 = 8;
    public static final int DB_VERSION_9 = 9;
    public static final int DB_VERSION_10 = 10;
    public static final int DB_VERSION_11 = 11;
    public static final int DB_VERSION_12 = 12;
    /**
     * Passed to the base constructor as the schema version; raising it makes the framework call
     * onUpgrade with the stored old version, so each raise needs a matching block there.
     */
    public static final int CURR_DB_VERSION = DB_VERSION_12;

    private static DBHelper instace;

    private DBHelper(Context context) {
        super(context, DB_NAME, null, CURR_DB_VERSION);
    }

    /**
     * Synchronized so two threads racing on first use can't build two helpers over the same
     * database file.
     */
    public synchronized static DBHelper getInstance() {
        if(instace == null) {
            instace = new DBHelper(MyApplication.getContext());
        }
        return instace;
    }

    /**
     * The DAO always comes from the shared helper's getDao, whatever context is passed in.
     */
    public static <T, ID> Dao<T, ID> getDao(Context context, Class<T> clazz, Class<ID> idClass) throws SQLException {
        OrmLiteSqliteOpenHelper helper = DBHelper.getInstance();
        return helper.getDao(clazz);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // Only the user table is created here; a failure is printed and swallowed, leaving the
            // database without that table.
            TableUtils.createTable(connectionSource, UserVO.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVesion) {
        Log.e("DBHelper","oldVersion="+oldVersion+"   newVersion="+newVesion);
        try {
            Dao<UserVO, Integer> baseDao = UserDao.getBaseDao();
            // The checks are cumulative rather than else-if, so an older database gets every later
            // column too: from version 6, the blocks for below 7 through below 12 all run, adding
            // login_type, enterprisePrivateId, JpushTag, passwordIsUpdated, isNewParks, canChange
            // and loginTime.
            if (oldVersion <= DB_VERSION_2) {
                alter(baseDao, "ALTER TABLE 'user' ADD COLUMN enterprise_name nvarchar(500);");
                alter(baseDao, "ALTER TABLE 'user' ADD COLUMN true_name nvarchar(100);");
            }

            if (oldVersion <= DB_VERSION_3) {
                alter(baseDao, "ALTER TABLE 'user' ADD COLUMN is_admin nvarchar(10);");
            }
            if (oldVersion < DB_VERSION_5) {
                alter(baseDao, "ALTER TABLE 'user' ADD COLUMN sex nvarchar(10);");
                alter(baseDao, "ALTER TABLE 'user' ADD COLUMN mail nvarchar(500);");
            }
            if(oldVersion < DB_VERSION_7){
                alter(baseDao, "ALTER TABLE 'user' ADD COLUMN login_type integer;");
            }
            if(oldVersion < DB_VERSION_8 ){
                alter(baseDao, "ALTER TABLE 'user' ADD COLUMN enterprisePrivateId nvarchar(500);");
                alter(baseDao, "ALTER TABLE 'user' ADD COLUMN JpushTag nvarchar(500);");
            }
            if(oldVersion < DB_VERSION_9){
                alter(baseDao, "ALTER TABLE 'user' ADD COLUMN passwordIsUpdated nvarchar(10);");
            }
            if(oldVersion < DB_VERSION_10){
                alter(baseDao, "ALTER TABLE 'user' ADD COLUMN isNewParks integer;");
            }
            if (oldVersion < DB_VERSION_11) {
                alter(baseDao, "ALTER TABLE 'user' ADD COLUMN canChange integer;");
            }
            if (oldVersion < DB_VERSION_12) {
                alter(baseDao, "ALTER TABLE 'user' ADD COLUMN loginTime nvarchar(20);");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    private static void alter(Dao<UserVO, Integer> dao, String sql) throws SQLException {
        // Each statement is caught on its own, so one failing ALTER, such as one adding a column
        // that already exists, does not stop the later ones in onUpgrade.
        try {
            dao.executeRaw(sql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
