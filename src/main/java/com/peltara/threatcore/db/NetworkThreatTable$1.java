package com.peltara.threatcore.db;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 *  Anonymous type for marshalling String Collection.
 **/
public class NetworkThreatTable$1 extends TypeToken<List<String>>
{
}
