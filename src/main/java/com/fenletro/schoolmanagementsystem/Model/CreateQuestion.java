/*
 * Holds one question as eight strings fixed at construction: the text, four options, the correct
 * answer and the two marks. There are no setters, so changing a question means building a new
 * object. The constructor stores whatever it is given, empty or null, without checks.
 */
package com.fenletro.schoolmanagementsystem.Model;

/**
 * One question of a daily quiz being built; correctAnswer is "A" to "D", the marks are kept as
 * the text typed in.
 */
public class CreateQuestion {

    private final String question;
    private final String option1;
    private final String option2;
    private final String option3;
    private final String option4;
    private final String correctAnswer;
    /**
     * Strings, not numbers: nothing here parses or validates the marks.
     */
    private final String positiveMarks;
    private final String negativeMarks;

    public CreateQuestion(String question, String option1, String option2, String option3, String option4,
                          String correctAnswer, String positiveMarks, String negativeMarks) {
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.correctAnswer = correctAnswer;
        this.positiveMarks = positiveMarks;
        this.negativeMarks = negativeMarks;
    }

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

}
