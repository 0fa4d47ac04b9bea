package com.app.tool.activity;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class AvatarOneActivity$1$1
extends TypeToken<HashMap<String, Object>> {
    final AvatarOneActivity$1 callback;

    public AvatarOneActivity$1$1(AvatarOneActivity$1 callback) {
        this.callback = callback;
    }
}
