package com.app.tool.activity;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class PictureBingActivity$1$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final PictureBingActivity$1 outer;

    public PictureBingActivity$1$3(PictureBingActivity$1 outer) {
        this.outer = outer;
    }
}
