package com.app.tool.activity;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class PictureBingActivity$1$1 extends TypeToken<HashMap<String, Object>> {
    final PictureBingActivity$1 outer;

    public PictureBingActivity$1$1(PictureBingActivity$1 outer) {
        this.outer = outer;
    }
}
