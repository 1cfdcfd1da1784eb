package home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.gxela.data.model.home.HomeDataModel;

/**
 * 首页数据保存
 */

public class HomeViewModel extends ViewModel {
    /**
     * Holds the latest home data for observers; it stays null until a value is set.
     */
    public MutableLiveData<HomeDataModel> homeData = new MutableLiveData<>();

    /**
     * setValue is only allowed on the main thread and notifies active observers at once.
     */
    public void setHomeData(HomeDataModel homeData) {
        this.homeData.setValue(homeData);
    }
}
