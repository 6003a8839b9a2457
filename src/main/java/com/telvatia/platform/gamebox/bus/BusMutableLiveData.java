package com.telvatia.platform.gamebox.bus;

import com.telvatia.common.callback.UnPeekLiveData;

/**
 * One channel of LiveDataBus: observers get only what is posted after they subscribe.
 */
public class BusMutableLiveData<T> extends UnPeekLiveData<T> {
}
