package com.peltara.threatcore.db;

import com.google.gson.reflect.TypeToken;
import com.peltara.bluffdale.enums.AnomalousProperties;

import java.util.List;

/**
 *  Anonymous type for marshalling AnomalousProperty Collection.
 **/
public class NetworkThreatTable$2 extends TypeToken<List<AnomalousProperties>>
{
}
