package com.melvivan.mcalgodb.model;

import com.melvivan.mcalgodb.adapter.HomeAdapter;

/**
 * The payload is a plain Object; nothing here checks that its class fits type.
 */
public class HomeTypedItem {

    private HomeAdapter.Type type;
    private Object object;

    public HomeTypedItem(HomeAdapter.Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public HomeAdapter.Type getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
