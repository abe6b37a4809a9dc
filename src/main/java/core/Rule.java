/*
 * Holds game-rule settings: match length as one of TONPU or HANTYAN, the red-dora option, and a
 * THIRD or FORTH choice that starts with neither set; each setter keeps its pair mutually
 * exclusive.
 */
package core;

public class Rule {
    private boolean TONPU=true,HANTYAN=false,Is_AKADORA=true,THIRD=false,FORTH=false;

    public boolean isTONPU() {
        return TONPU;
    }

    public boolean isHANTYAN() {
        return HANTYAN;
    }

    public boolean is_AKADORA() {
        return Is_AKADORA;
    }

    public boolean is_THIRD() {
        return THIRD;
    }

    public boolean is_FORTH() {
        return FORTH;
    }

    public void setTONPU() {
        TONPU = true;
        HANTYAN=false;
    }

    public void setHANTYAN() {
        HANTYAN = true;
        TONPU = false;
    }

    /**
     * Toggles rather than sets: each call flips the current value, so two calls restore it.
     */
    public void set_AKADORA() {
        if(Is_AKADORA){
            Is_AKADORA=false;
        }else{
            Is_AKADORA=true;
        }

    }

    public void setTHIRD() {
        THIRD = true;
        FORTH = false;
    }

    public void setFORTH() {
        FORTH = true;
        THIRD = false;
    }
}
