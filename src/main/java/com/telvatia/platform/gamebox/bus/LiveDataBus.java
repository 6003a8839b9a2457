/*
 * Hands out one shared channel per string key through the single instance. The map only grows, so
 * once asked for, a channel lives for the whole process. with is synchronized, so two threads
 * asking for a new key at once get the same channel.
 */
package com.telvatia.platform.gamebox.bus;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus: one BusMutableLiveData per key.
 */
public class LiveDataBus {

    public static final LiveDataBus instance = new LiveDataBus();

    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus getInstance() {
        return instance;
    }

    /**
     * The channel for key, created on first use. The raw type lets each caller post and observe
     * the payload type of its own key.
     */
    @SuppressWarnings("rawtypes")
    public synchronized BusMutableLiveData with(String key) {
        BusMutableLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new BusMutableLiveData<>();
            bus.put(key, data);
        }
        return data;
    }
}
