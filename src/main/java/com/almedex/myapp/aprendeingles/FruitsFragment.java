/*
 * Builds a fixed list of Spanish–English fruit word pairs, each with a picture resource, and shows
 * it through CategoryAdapter in the shared word_list layout. Tapping a row speaks its English
 * word. A TextToSpeech engine is created each time the view is built, set up asynchronously once
 * it reports ready, and shut down with the view; the tts field links these steps.
 */
package com.almedex.myapp.aprendeingles;

import android.app.Fragment;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

public class FruitsFragment extends Fragment {
    /**
     * Assigned in onCreateView and read by the click listener and onDestroyView, so it stays null
     * until a view has been created.
     */
    TextToSpeech tts;

    // Inflates the word list; tapping an item speaks its English word.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // The engine binds to the speech service asynchronously, and speak calls made before
        // onInit reports readiness produce no audio.
        tts = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Any status other than ERROR counts as ready; on ERROR the language and rate keep
                // the engine defaults.
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.US);
                    // 0.5 is half the normal rate of 1.0, which slows single words down.
                    tts.setSpeechRate(0.5f);
                }
            }
        });

        // Final so the anonymous listener can capture it; taps index this same list the adapter is
        // given.
        final ArrayList<WordItem> words = new ArrayList<>();
        words.add(new WordItem("limón", "lemon", R.drawable.fruits_lemon));
        words.add(new WordItem("fresa", "strawberry", R.drawable.fruits_strawberry));
        words.add(new WordItem("melón", "watermelon", R.drawable.fruits_watermelon));
        words.add(new WordItem("cereza", "cherry", R.drawable.fruits_cherries));
        words.add(new WordItem("arándanos", "blueberries", R.drawable.fruits_blueberries));
        words.add(new WordItem("coco", "coconut", R.drawable.fruit_coconut));
        words.add(new WordItem("toronja", "grapefruit", R.drawable.fruit_grapefruit));
        words.add(new WordItem("guayaba", "guava", R.drawable.fruit_guava));
        words.add(new WordItem("mandarina", "mandarin", R.drawable.fruit_mandarin));
        words.add(new WordItem("cebolla", "onion", R.drawable.fruit_onion));
        words.add(new WordItem("parcha", "passion fruit", R.drawable.fruit_passionfruit));
        words.add(new WordItem("duraznos", "peaches", R.drawable.fruit_peaches));
        words.add(new WordItem("plátano", "plantain", R.drawable.fruit_plantain));
        words.add(new WordItem("ciruela", "plum", R.drawable.fruit_plum));
        words.add(new WordItem("guanábana", "soursop", R.drawable.fruit_soursop));
        words.add(new WordItem("tomate", "tomatoe", R.drawable.fruit_tomatoe));

        words.add(new WordItem("manzana", "apple", R.drawable.fruits_apple));
        words.add(new WordItem("uvas", "grapes", R.drawable.fruit_grapes));
        words.add(new WordItem("guineo", "banana", R.drawable.fruits_banana));
        words.add(new WordItem("aguacate", "avocado", R.drawable.fruits_avocado));
        words.add(new WordItem("piña", "pineapple", R.drawable.fruits_pineapple));
        words.add(new WordItem("china", "orange", R.drawable.fruits_orange));
        words.add(new WordItem("pera", "pear", R.drawable.fruits_pear));

        CategoryAdapter adapter = new CategoryAdapter(getActivity(), words, R.color.category_fruits);

        // The assignment requires R.id.list in word_list to be a ListView.
        ListView listView = rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes words directly, so tapping position 1 speaks "strawberry".
                WordItem currentWord = words.get(position);
                String word = currentWord.getEnglish();
                // QUEUE_FLUSH drops anything queued or playing, so a new tap cuts off the previous
                // word.
                tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        return rootView;
    }

    // The engine made with the view is shut down with it, so its service binding is released.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tts.shutdown();
    }
}
