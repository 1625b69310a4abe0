/*
 * Shows a fixed list of Spanish sentences with English translations in the shared word_list
 * layout, and speaks the English sentence of a tapped row. The same list drives CategoryAdapter's
 * rows and the click listener's lookup by position. A TextToSpeech engine is created with each
 * view, configured after its asynchronous init succeeds, and shut down in onDestroyView, so speech
 * lasts only while the view exists.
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

public class PhrasesFragment extends Fragment {
    /**
     * Assigned in onCreateView and read by the listener and onDestroyView; it is null before the
     * first view is created.
     */
    TextToSpeech tts;

    // Inflates the phrase list; tapping an item speaks its English phrase.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // Construction returns immediately while the engine binds; speak calls before a successful
        // onInit make no sound.
        tts = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Any status other than ERROR counts as ready; on ERROR the engine keeps its
                // default language and rate.
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.US);
                    // 0.8 is faster than the 0.5 used for single words but still below the normal
                    // rate of 1.0, suiting whole sentences.
                    tts.setSpeechRate(0.8f);
                }
            }
        });

        // Final so the anonymous click listener can capture it; both the adapter and the listener
        // read this one list.
        final ArrayList<WordItem> words = new ArrayList<>();
        // The two-argument form gives each phrase no picture resource, so only text pairs are
        // passed.
        words.add(new WordItem("Estoy aprendiendo inglés.", "I'm learning English."));
        words.add(new WordItem("Me iré de viaje.", "I'm going on a trip."));
        words.add(new WordItem("Tengo examen el martes.", "I have an exam on Tuesday."));
        words.add(new WordItem("Me quedaré en casa.", "I will stay at home."));
        words.add(new WordItem("Voy a jugar baloncesto.", "I'm going to play basketball."));
        words.add(new WordItem("Tengo mucha sed.", "I'm so thirsty."));
        words.add(new WordItem("Me resisto al cambio.", "I resist change."));
        words.add(new WordItem("Salió el sol.", "The sun came out."));
        words.add(new WordItem("Están construyendo un edificio.", "They are building a building."));
        words.add(new WordItem("Jugaré con mi mascota.", "I will play with my pet."));
        words.add(new WordItem("El avión despegó.", "The plane took off."));
        words.add(new WordItem("¿Qué edad tienes?", "How old are you?"));
        words.add(new WordItem("Vayamos al parque.", "Let's go to the park."));
        words.add(new WordItem("Estoy escuchando música.", "I am listening music."));
        words.add(new WordItem("Comunícate conmigo.", "Communicate with me."));
        words.add(new WordItem("Me regalaron una flor.", "They gave me a flower."));
        words.add(new WordItem("Me compré una computadora.", "I bought a computer."));
        words.add(new WordItem("Mi carro es costoso.", "My car is expensive."));
        words.add(new WordItem("Mañana voy para la escuela.", "I'm going to school tomorrow."));
        words.add(new WordItem("Dame dinero por favor.", "Please, give me money."));
        words.add(new WordItem("Mañana voy para la escuela.", "I'm going to school tomorrow."));
        words.add(new WordItem("Dios es bueno.", "God is good."));
        words.add(new WordItem("¡Te amo!", "I love you!"));
        words.add(new WordItem("Tengo sueño.", "I'm sleepy."));
        words.add(new WordItem("¡Mañana no hay clases!", "There are no classes tomorrow!"));
        words.add(new WordItem("Necesito ir al doctor.", "I need to go to the doctor."));
        words.add(new WordItem(" ¡Estoy feliz!", "I’m happy!"));
        words.add(new WordItem("Nos vamos de viaje.", "We are going on a trip."));
        words.add(new WordItem("Vamos a brincar.", "Let's jump."));
        words.add(new WordItem("Corramos.", "Let's run."));
        words.add(new WordItem("Mañana en la mañana.", "Tomorrow morning."));

        // These 19 entries follow the first 31, so they sit at indices 31 to 49 of 50; "Nice to
        // meet you." is index 31.
        words.add(new WordItem("Un placer conocerte.", "Nice to meet you."));
        words.add(new WordItem("¿A dónde vas?", "Where are you going?"));
        words.add(new WordItem("¿Cuál es tu nombre?", "What is your name?"));
        words.add(new WordItem("Mi nombre es...", "My name is..."));
        words.add(new WordItem("¿Cómo te sientes?", "How are you feeling?"));
        words.add(new WordItem("Me siento bien.", "I’m feeling good."));
        words.add(new WordItem("¿Vienes?", "Are you coming?"));
        words.add(new WordItem("Si, voy para allá.", "Yes, I’m coming."));
        words.add(new WordItem("Ya voy.", "I’m coming."));
        words.add(new WordItem("Vámonos.", "Let’s go."));
        words.add(new WordItem("Ven acá.", "Come here."));
        words.add(new WordItem("Tengo hambre.", "I’m hungry."));
        words.add(new WordItem("¿Dónde estás?", "Where are you?"));
        words.add(new WordItem("¿De dónde eres?", "Where are you from?"));
        words.add(new WordItem("Necesito dinero.", "I need money."));
        words.add(new WordItem("Préstame el lápiz.", "Lend me the pencil."));
        words.add(new WordItem("Me duele el estómago.", "My stomach hurts."));
        words.add(new WordItem("Tengo una cita.", "I have an appointment"));
        words.add(new WordItem("Vamos a jugar.", "Let's play."));

        CategoryAdapter adapter = new CategoryAdapter(getActivity(), words, R.color.category_phrases);

        ListView listView = rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the list index: tapping position 12 reads words.get(12) and speaks
                // "Let's go to the park."
                WordItem currentWord = words.get(position);
                String word = currentWord.getEnglish();
                // QUEUE_FLUSH stops any sentence still playing, so a new tap starts speaking at
                // once instead of waiting in a queue.
                tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        return rootView;
    }

    // The engine made with the view is shut down with it, so its service binding is released.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The engine belongs to this view; the next onCreateView creates and initializes a new
        // one.
        tts.shutdown();
    }
}
