package com.android.gxela.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.gxela.data.model.lesson.LessonCategoryModel;

import org.junit.Test;

/**
 * The category drawer's confirm and cancel rest on the snapshot rule: a change is seen against
 * the last snapshot, and cancel brings the snapshot back.
 */
public class LessonCategoryCacheTest {

    @Test
    public void cancelRestoresTheLastConfirmedChoice() {
        LessonCategoryCache cache = LessonCategoryCache.getInstance();
        LessonCategoryModel first = new LessonCategoryModel();
        LessonCategoryModel second = new LessonCategoryModel();

        cache.putLesson(1L, first);
        assertTrue(cache.isModified());
        cache.takeSnapshot();
        assertFalse(cache.isModified());

        cache.putLesson(2L, second);
        cache.removeLesson(1L);
        assertTrue(cache.isModified());

        cache.restoreFromSnapshot();
        assertFalse(cache.isModified());
        assertEquals(1, cache.getAllLessons().size());
        assertEquals(first, cache.getLesson(1L));

        cache.removeLesson(1L);
        cache.takeSnapshot();
    }
}
