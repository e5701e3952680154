/*
 * Exercises the older training detail screen under Robolectric by building it straight from a
 * stored training record instead of reaching it from a list. open reads the row out of the fresh
 * backend, converts it through Gson into the bean, and passes it as the "trainRoot" extra. Each
 * test first taps the action with nothing filled in to get the validation toast. It then supplies
 * the missing input, taps again, waits for the screen to finish and reads the same record back to
 * check what the backend wrote.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.bean.train.TrainBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The older training detail (an orphan: started here with the extra it reads, trainRoot). */
@RunWith(AppTestRunner.class)
public class ActTrainDetailTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        // Runs before any screen is built, so every test acts as the same signed-in staff account
        // against a backend with freshly seeded data.
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    private ActTrainDetail open(String trainId) {
        // The stored JSON is round-tripped through Gson, so the screen receives the fields the
        // backend holds for that trainId.
        TrainBean.TrainData.TrainRoot root = new Gson().fromJson(
                TestSupport.stored(backend, "trainings", "trainId", trainId).toString(), TrainBean.TrainData.TrainRoot.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActTrainDetail.class).putExtra("trainRoot", root);
        return Robolectric.buildActivity(ActTrainDetail.class, intent).setup().get();
    }

    @Test
    public void assignsATrainer() throws Exception {
        ActTrainDetail detail = open("1");
        tap(detail.findViewById(R.id.btn_zp_fuzeren));
        assertEquals("请先添加负责人", toastText());
        tap(detail.findViewById(R.id.txt_fuzeren));
        TestSupport.answerPersonPick(detail, "1", "王经理");
        tap(detail.findViewById(R.id.btn_zp_fuzeren));
        // Waiting for the screen to finish before checking keeps the toast and the stored row from
        // being read too early.
        waitFor(detail::isFinishing);
        assertEquals("指派成功", toastText());
        JSONObject stored = TestSupport.stored(backend, "trainings", "trainId", "1");
        assertEquals("2", stored.getString("trainStatus"));
        assertEquals("王经理", stored.getString("staffName"));
    }

    @Test
    public void finishesATraining() throws Exception {
        ActTrainDetail detail = open("4");
        tap(detail.findViewById(R.id.btn_submit));
        // With edit_result empty the tap only produces this toast; the stored result checked at
        // the end comes from the text set next.
        assertEquals("请输入培训结果", toastText());
        ((EditText) detail.findViewById(R.id.edit_result)).setText("拆装机演示完毕");
        tap(detail.findViewById(R.id.btn_submit));
        waitFor(detail::isFinishing);
        assertEquals("培训完成", toastText());
        JSONObject stored = TestSupport.stored(backend, "trainings", "trainId", "4");
        assertEquals("3", stored.getString("trainStatus"));
        assertEquals("拆装机演示完毕", stored.getString("trainRemarks"));
    }
}
