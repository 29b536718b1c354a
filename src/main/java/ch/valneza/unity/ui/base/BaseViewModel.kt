package ch.valneza.unity.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The base of the screens' view models; [errorLiveData] holds the last failure, null once cleared. */
abstract class BaseViewModel : ViewModel() {
    val errorLiveData = MutableLiveData<Throwable?>()
}
