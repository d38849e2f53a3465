package com.dorronia.saitong.mvp.model.entity;

/**
 * One filter chip on the sign screen. type 0 shows all students, 1 those not in, 2 those not out.
 */
public class SignFilterVo {
    private String name;
    private boolean selected;
    private int type;

    public SignFilterVo(String name, boolean selected, int type) {
        this.name = name;
        this.selected = selected;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }
}
