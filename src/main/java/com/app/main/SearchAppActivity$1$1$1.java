package com.app.main;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class SearchAppActivity$1$1$1 extends TypeToken<HashMap<String, Object>> {
     final SearchAppActivity$1$1 parent;
    
public SearchAppActivity$1$1$1(SearchAppActivity$1$1 parent) {
super();
this.parent=parent;
}
}
