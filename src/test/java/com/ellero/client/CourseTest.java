package com.ellero.client;

import android.content.Intent;
import android.view.View;

import com.ellero.client.module.course.CourseListData;
import com.ellero.client.ui.course.publicclasses.CourseListAdapter;
import com.ellero.client.ui.course.publicclasses.PublicClassesActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** J21: the public-classes screen lists the server's courses. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    @Test
    public void publicClassesListTheServersCourses() throws Exception {
        AppDriver app = new AppDriver();
        JsonArray courses = app.server.data("course").getAsJsonArray("courses");
        Intent intent = new Intent().putExtra("videoData", new Gson().fromJson(courses.get(0), CourseListData.DataBean.ListBean.class));
        app.activity = Robolectric.buildActivity(PublicClassesActivity.class, intent).setup().get();
        app.wait(1000);
        View root = app.activity.getWindow().getDecorView();
        assertNotNull(AppDriver.describe(root), AppDriver.find(root, courses.get(0).getAsJsonObject().get("coverTitle").getAsString()));
        CourseListAdapter list = ((PublicClassesActivity) app.activity).courseAdapter;
        assertEquals(courses.size(), list.getItemCount());
        assertEquals(courses.get(2).getAsJsonObject().get("coverTitle").getAsString(), list.getItem(2).getCoverTitle());
    }
}
