package com.dorronia.saitong.mvp.model.entity;

/**
 * Students of one class with the head counts; groupCount and forenoonCount are read directly.
 */
public class StuResult<T> {
    private T punchRecordVos;
    public int groupCount;
    public int forenoonCount;

    public StuResult() {
    }

    public T getPunchRecordVos() {
        return punchRecordVos;
    }
}
