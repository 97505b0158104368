/*
 * Robolectric tests of the student list, add and edit screens, run against the stub server. Before
 * each test the server is reset, its store is kept for checking uploads, and the seeded user logs
 * in. open() builds the list and waits for the two seeded students. The tests then take each
 * intent the screens start and build the target activity by hand. Where a result is needed they
 * hand it back with receiveResult, then check the list adapter's data and the store.
 */
package com.wellara.air.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.common.bean.mine.StudentInfoResponse;
import com.wellara.air.mine.adapter.StudentInfoAdapter;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import stubserver.Store;
import stubserver.StubServers;

/** M14 the students: list, pick, add with avatar and grade, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class StudentsTest {

    @After
    public void settle() throws Exception {
        TestData.settle();
    }

    /**
     * Set by open(); shown() and the row lookups read it, so they only work after open() has run.
     */
    private StudentInfoActivity list;
    /**
     * Its affixPaths map holds one path per upload, keyed by affix uuid; the add test compares the
     * saved avatar path with it.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        // Every test expects exactly the two seeded students when open() runs, so the add and
        // delete made by other tests must not survive this reset.
        StubServers.start().reset();
        store = StubServers.start().store();
        TestData.loginThroughServer("13800000001", "123456");
    }

    private void open(Intent intent) throws Exception {
        // setup() takes the list through create, start and resume. waitFor then holds the test
        // until the adapter has the two seeded rows, so a test never reads a half-loaded list.
        list = Robolectric.buildActivity(StudentInfoActivity.class, intent).setup().get();
        TestData.waitFor(() -> shown().size() == 2);
    }

    private List<StudentInfoResponse.StudentInfo> shown() {
        // Reads the adapter's data rather than row views, so entries count even when no layout has
        // run.
        return ((StudentInfoAdapter) ((RecyclerView) list.findViewById(R.id.student_rv)).getAdapter()).getData();
    }

    /**
     * One screen serves three uses: no extras for adding, the list's intent for editing, and a
     * bare STUDENT_UUID extra for deleting.
     */
    private static StudentInfoModifyActivity modify(Intent intent) {
        return Robolectric.buildActivity(StudentInfoModifyActivity.class, intent).setup().get();
    }

    @Test
    public void theListShowsTheStudentsAndAPickGoesBackToTheCaller() throws Exception {
        // With IS_MODIFY true, tapping a row finishes the list with RESULT_OK and the student's
        // name and uuid. WebPageTest's checkStudent relies on this.
        open(new Intent().putExtra(StudentInfoActivity.IS_MODIFY, true));
        View first = AddressesTest.row(list.findViewById(R.id.student_rv), 0);
        assertEquals("王小明", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("三年级", ((TextView) first.findViewById(R.id.grade)).getText().toString());
        // Only the suffix is fixed; the number in front is not checked.
        assertTrue(((TextView) first.findViewById(R.id.age)).getText().toString().endsWith("岁"));
        // Row 1 is the second seeded student, whose uuid is s102.
        TestData.click(AddressesTest.row(list.findViewById(R.id.student_rv), 1));
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("王小红", shadowOf(list).getResultIntent().getStringExtra("STUDENT_NAME"));
        assertEquals("s102", shadowOf(list).getResultIntent().getStringExtra("STUDENT_UUID"));
    }

    @Test
    public void aNewStudentIsSavedWithTheUploadedAvatarAndThePickedGrade() throws Exception {
        open(new Intent());
        // Robolectric records the started intent but does not launch it, so the add screen is
        // built from it by hand.
        TestData.click(list.getmRightBTN());
        StudentInfoModifyActivity add = modify(shadowOf(list).getNextStartedActivity());
        TestData.click(add.findViewById(R.id.avatar_tv));
        TestData.pickPhotos(add, 1);
        // The upload is only checked through the store, where one entry must appear before the
        // form goes on.
        TestData.waitFor(() -> store.affixPaths.size() == 1);
        TestData.click(add.findViewById(R.id.grade_rl));
        Intent toGrades = shadowOf(add).getNextStartedActivity();
        StudentGradeActivity grades = Robolectric.buildActivity(StudentGradeActivity.class, toGrades).setup().get();
        TestData.click(grades.findViewById(R.id.class_two_rb));
        // Hands the grade screen's result to the add screen as the system would; after that the
        // grade label must show the picked grade.
        shadowOf(add).receiveResult(toGrades, shadowOf(grades).getResultCode(), shadowOf(grades).getResultIntent());
        assertEquals("二年级", ((TextView) add.findViewById(R.id.grade_tv)).getText().toString());
        ((EditText) add.findViewById(R.id.name_et)).setText("王小刚");
        TestData.click(add.findViewById(R.id.submit_btn));

        // The new student must come after the two seeded ones, as the third entry.
        TestData.waitFor(() -> add.isFinishing() && shown().size() == 3);
        StudentInfoResponse.StudentInfo added = shown().get(2);
        assertEquals("王小刚", added.getFIRST_NAME());
        assertEquals("二年级", added.getGRADE());
        // The saved avatar path must be the one path the store recorded, not a local file path.
        assertEquals(store.affixPaths.values().iterator().next(), added.getAFFIX_PATH());
    }

    @Test
    public void anEditIsSavedAndADeleteRemovesTheStudent() throws Exception {
        open(new Intent());
        // The edit icon on row 0 opens the modify screen for that student; 110 checks that it
        // opens filled in.
        TestData.click(AddressesTest.row(list.findViewById(R.id.student_rv), 0).findViewById(R.id.edit_iv));
        StudentInfoModifyActivity edit = modify(shadowOf(list).getNextStartedActivity());
        assertEquals("三年级", ((TextView) edit.findViewById(R.id.grade_tv)).getText().toString());
        ((EditText) edit.findViewById(R.id.school_et)).setText("鼓楼区第一小学");
        TestData.click(edit.findViewById(R.id.save_btn));
        // The count staying at 2 shows that an edit replaces the student rather than adding one.
        TestData.waitFor(() -> edit.isFinishing() && shown().size() == 2);
        assertEquals("王小明", shown().get(0).getFIRST_NAME());
        assertEquals("鼓楼区第一小学", shown().get(0).getSCHOOL());

        // Built directly with only the uuid, not from a list tap.
        StudentInfoModifyActivity delete = modify(new Intent().putExtra(StudentInfoModifyActivity.STUDENT_UUID, "s102"));
        TestData.click(delete.findViewById(R.id.del_btn));
        // Deletion goes ahead only after the confirm dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestData.waitFor(() -> delete.isFinishing() && shown().size() == 1);
        // One student is left, and it is not the deleted one.
        assertFalse("s102".equals(shown().get(0).getSTUDENT_UUID()));
    }
}
