package com.fenletro.schoolmanagementsystem.Model;

import java.util.List;

/**
 * Body of the add-quiz call: the credentials, the batch, the quiz's title and description, and
 * its questions. Gson writes the fields under these names.
 */
public class CreateQuiz {

    /**
     * Gson writes these field names as the JSON keys, so renaming one changes the request body.
     */
    private final String auth_id;
    private final String auth_token;
    private final String user_type;
    private final String ins_id;
    private final String batch_id;
    private final String quiz_title;
    private final String quiz_description;
    /**
     * Held as passed in, not copied, so later changes to that list show in the body.
     */
    private final List<CreateQuestion> questions;

    public CreateQuiz(String auth_id, String auth_token, String user_type, String ins_id, String batch_id,
                      String quiz_title, String quiz_description, List<CreateQuestion> questions) {
        this.auth_id = auth_id;
        this.auth_token = auth_token;
        this.user_type = user_type;
        this.ins_id = ins_id;
        this.batch_id = batch_id;
        this.quiz_title = quiz_title;
        this.quiz_description = quiz_description;
        this.questions = questions;
    }

}
