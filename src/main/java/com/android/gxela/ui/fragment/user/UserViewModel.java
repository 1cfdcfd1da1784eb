/*
 * Holds the two LiveData values the user page observes: the page content and the current user,
 * where a null user means logged out.
 */
package com.android.gxela.ui.fragment.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.gxela.data.model.MyInfoPageModel;
import com.android.gxela.data.model.user.UserInfoModel;

public class UserViewModel extends ViewModel{

    public MutableLiveData<MyInfoPageModel> pageInfoData = new MutableLiveData<>();

    public MutableLiveData<UserInfoModel> userInfoData = new MutableLiveData<>();
}
