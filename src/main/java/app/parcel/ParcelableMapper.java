package app.parcel;

import android.os.Parcelable;

import java.util.Map;

/**
 * 根据Map创建Parcelable.
 */
public interface ParcelableMapper<T extends Parcelable> {

    /**
     * 根据{@code data}构造对象.
     *
     * @param data 数据
     * @return 对象
     */
    T create(Map<Object, Object> data);
}
