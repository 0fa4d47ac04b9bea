package com.app.tool.activity;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class PictureBingActivity$2$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final PictureBingActivity$2 outer;

    public PictureBingActivity$2$3(PictureBingActivity$2 outer) {
        this.outer = outer;
    }
}
