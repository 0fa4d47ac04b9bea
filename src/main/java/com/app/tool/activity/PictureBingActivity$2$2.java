package com.app.tool.activity;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class PictureBingActivity$2$2 extends TypeToken<HashMap<String, Object>> {
    final PictureBingActivity$2 outer;

    public PictureBingActivity$2$2(PictureBingActivity$2 outer) {
        this.outer = outer;
    }
}
