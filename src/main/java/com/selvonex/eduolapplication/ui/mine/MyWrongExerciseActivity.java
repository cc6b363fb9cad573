/*
 * Shows the user's wrong answers through the shared list screen, which builds its model from
 * WrongExerciseViewModel.
 */
package com.selvonex.eduolapplication.ui.mine;

import com.selvonex.eduolapplication.ui.base.ListActivity;

/**
 * The user's wrongly answered questions.
 */
public class MyWrongExerciseActivity extends ListActivity<WrongExerciseViewModel> {
    @Override
    protected Class<WrongExerciseViewModel> viewModelClass() {
        return WrongExerciseViewModel.class;
    }
}
