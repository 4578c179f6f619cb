package com.lorvito.wannengxiaoge.map;

/**
 * The route screen the older order page opens ("lat"/"lng" extras). Its map form is not here;
 * it is the web route page of RoadMapWeb.
 */
public class RoadMapActivity extends RoadMapWeb {
}
