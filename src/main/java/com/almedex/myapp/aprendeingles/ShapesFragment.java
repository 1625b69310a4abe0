/*
 * Shows sixteen geometric shapes as Spanish–English pairs with picture resources in the shared
 * word_list layout, and speaks the English name of a tapped row. A TextToSpeech engine is created
 * with each view, configured when its asynchronous init succeeds, and shut down when the view is
 * destroyed.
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

public class ShapesFragment extends Fragment {
    /**
     * Set in onCreateView and read by the listener and onDestroyView; null until a view exists.
     */
    TextToSpeech tts;

    // Inflates the word list; tapping an item speaks its English word.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Init is asynchronous, so a tap made before onInit succeeds produces no speech.
        tts = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Only ERROR skips setup; the engine then keeps its default locale and rate.
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.US);
                    // Half the normal rate of 1.0.
                    tts.setSpeechRate(0.5f);
                }
            }
        });

        // Final so the listener can capture it; its indices match the positions of the tapped
        // rows.
        final ArrayList<WordItem> words = new ArrayList<>();
        words.add(new WordItem("Triángulo", "Triangle", R.drawable.shapes_triangle));
        words.add(new WordItem("Círculo", "Circle", R.drawable.shapes_circle));
        words.add(new WordItem("Cuadrado", "Square", R.drawable.shapes_square));
        words.add(new WordItem("Rectángulo", "Rectangle", R.drawable.shapes_rectangle));
        words.add(new WordItem("Paralelogramo", "Parallelogram", R.drawable.shapes_parallelogram));
        words.add(new WordItem("Trapezoide", "Trapezoid", R.drawable.shapes_trapezoid));
        words.add(new WordItem("Pentágono", "Pentagon", R.drawable.shapes_pentagon));
        words.add(new WordItem("Hexágono", "Hexagon", R.drawable.shapes_hexagon));
        words.add(new WordItem("Heptágono", "Heptagon", R.drawable.shapes_heptagon));
        words.add(new WordItem("Octágono", "Octagon", R.drawable.shapes_octagon));
        words.add(new WordItem("Nonágono", "Nonagon", R.drawable.shapes_nonagon));
        words.add(new WordItem("Decágono", "Decagon", R.drawable.shapes_decagon));
        words.add(new WordItem("Cilindro", "Cylinder", R.drawable.shapes_cylinder));
        words.add(new WordItem("Cubo", "Cube", R.drawable.shapes_cube));
        words.add(new WordItem("Corazón", "Heart", R.drawable.shapes_heart));
        words.add(new WordItem("Cruz", "Cross", R.drawable.shapes_cross));

        CategoryAdapter adapter = new CategoryAdapter(getActivity(), words, R.color.category_shapes);

        ListView listView = rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 reads words.get(0) and speaks "Triangle"; position 15 speaks "Cross".
                WordItem currentWord = words.get(position);
                String word = currentWord.getEnglish();
                // QUEUE_FLUSH interrupts any name still playing.
                tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        return rootView;
    }

    // The engine made with the view is shut down with it, so its service binding is released.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the engine made with this view; a new one is built with the next view.
        tts.shutdown();
    }
}
