/*
 * Keeps the table from route name to ParcelableMapper that RouteNavigator uses to turn a route's
 * map into Parcelable params. registerParsers fills it by reflection from class names in app
 * resources and must run before any lookup, since getParser returns null for every name until
 * then.
 */
package com.android.gxela.route;

import android.content.Context;

import app.parcel.ParcelableMapper;

import com.android.gxela.R;
import com.android.gxela.anno.RouteParamsParsing;
import com.android.gxela.base.Logger;
import com.android.gxela.utils.StringUtils;

import java.util.HashMap;

/*
 * 路由参数解析器容器
 */
public class RouteParamsParserRegistry {
    private static RouteParamsParserRegistry instance;
    private HashMap<String, ParcelableMapper> parsers = new HashMap<>();

    private RouteParamsParserRegistry() {
    }

    public static synchronized RouteParamsParserRegistry getInstance() {
        if (instance == null) {
            instance = new RouteParamsParserRegistry();
        }
        return instance;
    }

    public ParcelableMapper getParser(String name) {
        // Keys are lowercase, so lookups ignore case; a null name throws NullPointerException.
        return parsers.get(name.toLowerCase());
    }

    public void registerParsers(Context context) throws InstantiationException, IllegalAccessException {
        // 获取解析器包名
        String prefix = context.getString(R.string.route_params_parsing_adapter_package);
        // 获取解析器
        String[] names = context.getResources().getStringArray(R.array.route_paring_adapter);
        for (String name : names) {
            String className = prefix + "." + name;
            Class<?> clazz = null;
            try {
                clazz = Class.forName(className);
            } catch (ClassNotFoundException ex) {
                Logger.error("ScanParsingAdapter", "解析器" + className + "不存在");
                continue;
            }

            // Classes that are not a ParcelableMapper or lack RouteParamsParsing are skipped
            // silently, unlike missing classes, which are logged.
            if (ParcelableMapper.class.isAssignableFrom(clazz)) {
                // 过滤
                if (clazz.isAnnotationPresent(RouteParamsParsing.class)) {
                    // newInstance needs an accessible no-argument constructor; if it fails, the
                    // exception ends registration and later names stay unregistered.
                    Object obj = clazz.newInstance();
                    RouteParamsParsing anno = clazz.getAnnotation(RouteParamsParsing.class);
                    String routeName = anno.name();
                    if (StringUtils.isEmpty(routeName)) {
                        // An empty annotation name falls back to the class's simple name, so a
                        // class Foo registers as "foo"; a repeated name replaces the earlier
                        // parser.
                        routeName = clazz.getSimpleName();
                    }
                    this.parsers.put(routeName.toLowerCase(), (ParcelableMapper) obj);
                }
            }
        }
    }
}
