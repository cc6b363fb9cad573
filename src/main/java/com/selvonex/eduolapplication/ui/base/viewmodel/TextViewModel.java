/*
 * Holds a title, a text and a back command for activity_text; Screens.text shows both fields and
 * runs back from the text_back button, which closes the screen through finish.
 */
package com.selvonex.eduolapplication.ui.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.data.DemoRepository;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A screen of a title and a text.
 */
public class TextViewModel extends NewBaseViewModel<DemoRepository> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public BindingCommand back = new BindingCommand(this::finish);

    public TextViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }
}
