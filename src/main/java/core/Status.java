package core;

/**
 * プレイヤーがいまどの状態か
 */
public enum Status {
    /**
     * 自分のターンを待っている
     */
    WAITING,
    /**
     * 一牌ドローした
     */
    DREW,
    /**
     * 一牌捨てた
     */
    THREW;
}
