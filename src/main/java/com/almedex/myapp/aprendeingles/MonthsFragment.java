/*
 * Shows the twelve months as Spanish–English pairs in the shared word_list layout and speaks the
 * English name of a tapped row. A TextToSpeech engine is created with each view, configured once
 * its asynchronous init succeeds, and shut down when the view is destroyed.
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

public class MonthsFragment extends Fragment {
    TextToSpeech tts;

    // Inflates the word list; tapping an item speaks its English word.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Creation returns at once; language and rate are applied only later, in onInit.
        tts = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.US);
                    // Half the normal rate of 1.0.
                    tts.setSpeechRate(0.5f);
                }
            }
        });

        final ArrayList<WordItem> words = new ArrayList<>();
        // The two-argument form passes no picture resource, unlike the picture-bearing lists.
        words.add(new WordItem("Enero", "January"));
        words.add(new WordItem("Febrero", "February"));
        words.add(new WordItem("Marzo", "March"));
        words.add(new WordItem("Abril", "April"));
        words.add(new WordItem("Mayo", "May"));
        words.add(new WordItem("Junio", "June"));
        words.add(new WordItem("Julio", "July"));
        words.add(new WordItem("Agosto", "August"));
        words.add(new WordItem("Septiembre", "September"));
        words.add(new WordItem("Octubre", "October"));
        words.add(new WordItem("Noviembre", "November"));
        words.add(new WordItem("Diciembre", "December"));

        CategoryAdapter adapter = new CategoryAdapter(getActivity(), words, R.color.category_months);

        ListView listView = rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Month order matches list index: position 0 speaks "January" and position 11
                // speaks "December".
                WordItem currentWord = words.get(position);
                String word = currentWord.getEnglish();
                // QUEUE_FLUSH makes a new tap interrupt any month still being spoken.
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
