/*
 * Builds an expandable help screen. It loads questions.json from assets, parses it into
 * categories, and puts a fixed welcome entry in front. It then maps the first six category names
 * to their question lists for ExpandableListViewAdapter. onCreate's order matters: initObjects
 * creates the list and map the adapter holds, initListData then fills those same instances, and
 * only then is group 0 expanded. Clicking a question flips its tag between 0 and 1 and redraws. A
 * "cancel" text in the toolbar acts as back.
 */
package com.minovan.freeads.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.ExpandableListViewAdapter;
import com.minovan.freeads.pojoQuestionsMokGet.PojoQuestionsMok;
import com.minovan.freeads.pojoQuestionsMokGet.Question;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class HelpActivity extends AppCompatActivity {

    private Toolbar toolbarHelp;

    private ExpandableListView expandableListView;
    private ExpandableListViewAdapter expandableListViewAdapter;
    /**
     * Keyed by category name; it is the same map instance held by the adapter.
     */
    private HashMap<String, List<Question>> listDataChild;
    private List<String> listDataGroup;

    /**
     * Parsed categories, with the welcome category inserted at index 0 by initListData.
     */
    private List<PojoQuestionsMok> pojoQuestionsMok;

    private Integer color;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        toolbarHelp = findViewById(R.id.toolbarHelp);
        expandableListView = findViewById(R.id.expandableListView);

        getWindow().setStatusBarColor(getResources().getColor(R.color.main_white));

        setToolBarFeatures();

        String json = loadJSONFromAsset(this);

        pojoQuestionsMok = new Gson().fromJson(json, new TypeToken<List<PojoQuestionsMok>>(){}.getType());
        initListeners();
        initObjects();
        initListData();

        // Opens the welcome group; this needs group 0 to be filled, so it must run after
        // initListData.
        expandableListView.expandGroup(0);

    }


    /**
     * Applies the "color" extra, defaulting to main_blue, to the status bar and the toolbar.
     */
    private void getDataSetColor() {
        color = getIntent().getIntExtra("color", getResources().getColor(R.color.main_blue));
        getWindow().setStatusBarColor(color);
        toolbarHelp.setBackgroundColor(color);
    }

    private void initListData() {
        // This local shadows the field; it holds the welcome category that is prepended below.
        PojoQuestionsMok pojoQuestionsMok = new PojoQuestionsMok();
        pojoQuestionsMok.setQuestionCategoryName("FOIRE AUX QUESTIONS (FAQ)");

        Question question;

        LinkedList<Question> questionsF = new LinkedList<>();
        question = new Question();
        // Its category name is empty, so the click listener never flips this tag and it stays 1.
        question.setTag(1);
        question.setQuestionCategoryName("");
        question.setAnswer("Bienvenue sur la rubrique d'aide ! Vous trouverez ici les réponses aux questions les plus courantes. Si vous ne trouvez pas la réponse à votre question, écrivez-nous à help@classifieds.example ");
        questionsF.add(question);

        pojoQuestionsMok.setQuestions(questionsF);

        // Inserting at 0 shifts each parsed category up one place, so JSON entry 0 becomes group
        // 1.
        this.pojoQuestionsMok.add(0, pojoQuestionsMok);

        // Reads indexes 0 to 5, so the JSON must hold at least five categories or get throws; a
        // sixth and later ones are never shown.
        listDataGroup.add(this.pojoQuestionsMok.get(0).getQuestionCategoryName());
        listDataGroup.add(this.pojoQuestionsMok.get(1).getQuestionCategoryName());
        listDataGroup.add(this.pojoQuestionsMok.get(2).getQuestionCategoryName());
        listDataGroup.add(this.pojoQuestionsMok.get(3).getQuestionCategoryName());
        listDataGroup.add(this.pojoQuestionsMok.get(4).getQuestionCategoryName());
        listDataGroup.add(this.pojoQuestionsMok.get(5).getQuestionCategoryName());

        // Each loop copies references, so the Question objects are shared with pojoQuestionsMok
        // and tag changes show in both.
        LinkedList<Question> list1 = new LinkedList<>();
        for (int i = 0; i < this.pojoQuestionsMok.get(0).getQuestions().size(); i++) {
            list1.add(this.pojoQuestionsMok.get(0).getQuestions().get(i));
        }

        LinkedList<Question> list2 = new LinkedList<>();
        for (int i = 0; i < this.pojoQuestionsMok.get(1).getQuestions().size(); i++) {
            list2.add(this.pojoQuestionsMok.get(1).getQuestions().get(i));
        }

        LinkedList<Question> list3 = new LinkedList<>();
        for (int i = 0; i < this.pojoQuestionsMok.get(2).getQuestions().size(); i++) {
            list3.add(this.pojoQuestionsMok.get(2).getQuestions().get(i));
        }

        LinkedList<Question> list4 = new LinkedList<>();
        for (int i = 0; i < this.pojoQuestionsMok.get(3).getQuestions().size(); i++) {
            list4.add(this.pojoQuestionsMok.get(3).getQuestions().get(i));
        }

        LinkedList<Question> list5 = new LinkedList<>();
        for (int i = 0; i < this.pojoQuestionsMok.get(4).getQuestions().size(); i++) {
            list5.add(this.pojoQuestionsMok.get(4).getQuestions().get(i));
        }

        LinkedList<Question> list6 = new LinkedList<>();
        for (int i = 0; i < this.pojoQuestionsMok.get(5).getQuestions().size(); i++) {
            list6.add(this.pojoQuestionsMok.get(5).getQuestions().get(i));
        }

       // Index 0 of list1 always exists because the welcome question was added above.
       Log.d("dsd", "initListData: 2 "+list1.get(0).getQuestionCategoryName());


        // Keys are names, so two categories with the same name collapse into one entry, and the
        // later put wins.
        listDataChild.put(listDataGroup.get(0), list1);
        listDataChild.put(listDataGroup.get(1), list2);
        listDataChild.put(listDataGroup.get(2), list3);
        listDataChild.put(listDataGroup.get(3), list4);
        listDataChild.put(listDataGroup.get(4), list5);
        listDataChild.put(listDataGroup.get(5), list6);

    }


    private void initListeners() {
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Children with an empty category name, such as the welcome text, skip the toggle.
                // Both branches return false, so the click is not marked as consumed.
                if(!listDataChild.get(listDataGroup.get(groupPosition)).get(childPosition).getQuestionCategoryName().equals("")) {
                    // Flips the tag on the adapter's child: 0 becomes 1 and anything else becomes
                    // 0.
                    if (expandableListViewAdapter.getChild(groupPosition, childPosition).getTag() == 0) {
                        expandableListViewAdapter.getChild(groupPosition, childPosition).setTag(1);
                    } else {
                        expandableListViewAdapter.getChild(groupPosition, childPosition).setTag(0);
                    }
                    // Redraws rows so the new tag takes effect.
                    expandableListViewAdapter.notifyDataSetChanged();

                    Log.d("cdcd", "onChildClick: "+(v.getVisibility() == View.VISIBLE));


                    return false;
                }else return false;
            }
        });
    }


    /**
     * The adapter receives these empty list and map instances, and initListData fills them later,
     * so replacing either instance after this would disconnect it from the view.
     */
    private void initObjects() {
        listDataGroup = new ArrayList<>();
        listDataChild = new HashMap<>();

        expandableListViewAdapter = new ExpandableListViewAdapter(this, listDataGroup, listDataChild);
        expandableListView.setAdapter(expandableListViewAdapter);
        // A null indicator removes the default expand arrow.
        expandableListView.setGroupIndicator(null);
    }

    /**
     * Adds a right-aligned "cancel" label to the toolbar that calls onBackPressed.
     */
    private void setToolBarFeatures() {
        final TextView buttonCancel = new TextView(this);
        buttonCancel.setId(R.id.adittional_text);
        buttonCancel.setText(getResources().getString(R.string.insert_cancel));
        buttonCancel.setTextColor(getResources().getColor(R.color.dark_grey));
        buttonCancel.setTextSize(18f);
        buttonCancel.setTypeface(ResourcesCompat.getFont(HelpActivity.this, R.font.roboto_regular));

        Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // gravity of the view inside the toolbar
        params.gravity = Gravity.RIGHT;
        // The margins are raw pixels, not dp, so the gap varies with screen density.
        params.setMargins(25, 0, 25, 0);
        buttonCancel.setLayoutParams(params);

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbarHelp.addView(buttonCancel);
    }

    /**
     * Reads as many bytes as available() reports in one read and decodes them as UTF-8. It returns
     * null when that read throws an IOException.
     */
    public String loadJSONFromAsset(Context context) {
        String json = null;
        InputStream is = null;
        try {
            is = context.getAssets().open("questions.json");
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
