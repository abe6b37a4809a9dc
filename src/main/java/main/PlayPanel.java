/*
 * Renders a four-seat mahjong table and turns mouse presses on it into a selection index. The
 * constructor loads every tile, dice, seat-mark and call-button image once into arrays indexed by
 * tile ID or code. Game code then pushes state in through the setters, moves the wall break with
 * decideWallPosition and deleteWall, and repaints; paintComponent draws either the live table or,
 * once the result flag is set, the result screen. setMyPlayerData has to come before
 * setParentPlayer, decideWallPosition, setRiichiPos and mouse input, which all read it, and the
 * table is not painted until it is set. Input is armed by permitMouse(); mousePressed stores a
 * hand index or 20 plus a button index and disarms itself, and the caller polls getMousePos.
 */
package main;

import core.Hai;
import core.Rule;
import core.Status;
import core.YakuData;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;

public class PlayPanel extends BasePanel {

    private static final long serialVersionUID = 1L;
    /**
     * Always 0 and returned by getPlayerID; the drawing code uses myPlayerData.getPlayerID()
     * instead.
     */
    private final int  PlayerID = 0;		//	仮のID番号
    /**
     * Image count: indexes 0 to 37, where index i is loaded as suit i / 10 and number i % 10, so
     * every non-negative tile ID and every multiple-of-ten image has a slot.
     */
    private int haiSize = 38;	//	牌の種類全ての数
    /**
     * Wall slots on four sides of 34; doIndicateHai, wallNumber and the dora positions all live in
     * 0..135.
     */
    private final int maxWall = 136;
    /**
     * Drawn size of a face-up tile in the hand and on the result screen; mousePressed hit-tests
     * against the same 32 x 48 cells.
     */
    private final int haiWidth = 32;
    private final int haiHeight = 48;
    private final int diceWidth = 30;
    private final int diceHeight = 30;
    /**
     * Top-left of the own hand; mousePressed hit-tests from the same origin, so both must change
     * together.
     */
    private final int myHandX ;
    private final int myHandY ;
    /**
     * Read from the first seat-mark image; the width also shifts the meld row left when the mark
     * sits at this player's seat.
     */
    private final int tiityaMarkWidth;
    private final int tiityaMarkHeight;
    /**
     * Half the image size less a 10px margin, used both to draw the buttons and to hit-test them.
     */
    private final int callButtonWidth;
    private final int callButtonHeight;
    private final int callButtonX;	//callButton の表示開始X軸
    private final int callButtonY;	//callButton の表示開始Y軸
    /**
     * Absolute seat of the dealer; decideWallPosition and setParentPlayer turn it into a seat
     * relative to myPlayerData's ID.
     */
    private int parentPlayer;	//	親のプレイヤーID
    /**
     * Next wall slot that deleteWall hides; starts at the break slot from decideWallPosition and
     * wraps from 135 to 0.
     */
    private int wallNumber;	//	山の何番目の牌を引くのか
    /**
     * Break slot saved by decideWallPosition; makeWall counts the dora indicators back from it.
     */
    private int startPosition;
    private int tiityaMarkPos;	//チーティー振り分け　０で自分 １で下家 ２で対面 ３で上家にそれぞれ置く場所
    /**
     * -1 means nothing chosen, 0 and up is an index into the own hand, and 20 and up is 20 plus a
     * call-button index.
     */
    private int mousePosition;
    /**
     * dice[2] holds the total used by decideWallPosition; a zero in either face hides the dice.
     */
    private int[] dice;	//	[0]がダイス１、[1]がダイス２
    /**
     * Dora indicator tile IDs in kan order; entry j is drawn two slots further back than entry j -
     * 1.
     */
    private ArrayList<Integer> dora;
    /**
     * Dead wall for the result screen: even entries from 4 on are drawn in the top row, the odd
     * entry after each in the row under it, and nonzero entries from 14 on count extra kans.
     */
    private int[] finalDeadWall;
    private final Image[] hai;	//	リペイント時に画像切り替えするので効率化のためここで読み込み作っておく、牌のイメージ
    /**
     * Back face used for every hidden tile: wall stacks, rival hands, closed-kan ends and
     * unrevealed dead-wall tiles.
     */
    private final Image backHai;
    private final Image[] diceImage;	//	ダイスのイメージ配列
    /**
     * Call-button images; each entry of getArrayCallButton picks one by index.
     */
    private final Image[] callButton;
    /**
     * Seat marks in four groups of four; drawTiityaMark draws only the first four.
     */
    private final Image[] tiityaMark;
    private boolean first; //PlayPanelの初回表示
    private boolean indicateCall;//鳴きボタンの表示
    private boolean permitMouse; //true マウス入力の受付可能
    /**
     * When true, mousePressed ignores the hand and only the call buttons can be chosen.
     */
    private boolean callorNot;
    /**
     * When true, only hand indices accepted by check_riichiHai can be chosen.
     */
    private boolean callRiichi;
    /**
     * When true, a chosen index must also pass check_myHand, and the last hand tile is hit-tested
     * in place without the drawn-tile gap.
     */
    private boolean permitChowMouse;
    /**
     * Like permitChowMouse, keeps the last tile's hit area in place instead of one tile width to
     * the right.
     */
    private boolean whenCallDiscard;
    /**
     * Switches paintComponent to the result screen, which dereferences winningYakuData.
     */
    private boolean indicateResultWindow;
    /**
     * On the result screen it replaces the hand with the 流局 text, suppresses the 錯和 text and stops
     * kans from revealing extra indicators.
     */
    private boolean ryukyoku;
    private MyPlayerData myPlayerData;
    private boolean[] doIndicateHai; //		壁の牌を表示するかどうかの変数 true 表示する
    /**
     * Indexed by absolute seat; set by setRiichiPerson and cleared by init.
     */
    private boolean[] riichiPerson; //立直しているかしていないか
    /**
     * Holds the river index of that tile, taken from the discard count when setRiichiPos runs.
     */
    private int[] riichiPos; //リーチした牌の位置
    /**
     * Must be set before the result screen is shown; its fan and yakuman counts decide between the
     * yaku list and the 錯和 text.
     */
    private YakuData winningYakuData;
    /**
     * Read only when an open kan is drawn, so it must be set before one appears.
     */
    private Rule rule;


    /**
     * font1 draws the yaku lines; font2 draws the large 錯和 and 流局 texts.
     */
    private static final Font font1 = new Font("Serif", Font.BOLD, 40);
    private static final Font font2 = new Font("Serif", Font.BOLD, 200);

    public PlayPanel() {
        // All image arrays are filled here once so that repaints only index into them.
        hai = new Image[haiSize];	//	画像配列の初期化
        diceImage = new Image[6];
        tiityaMark = new Image[16];
        callButton = new Image[13];

        //	牌の画像読み込み
        int haiType = 0;	//	牌の種類のスイッチ　[0]が、萬子 [1]が、筒子[2]が、索子[3]が、字牌
        String message = "";
        // The path is built from the index: suit letter by i / 10 and digit by i % 10, so i = 23
        // takes suit letter s and digit 3, giving .../0s3.png.
        for (int i = 0; i < haiSize; i++) {
            if (i == 0) {	//	10の倍数の番号は専用の画像を読み込む
                hai[i] = (FileManager.loadImage("../exe/mah-jong/img/0me.png"));
            } else if (i == 10) {
                hai[i] = (FileManager.loadImage("../exe/mah-jong/img/0pe.png"));
            } else if (i == 20) {
                hai[i] = (FileManager.loadImage("../exe/mah-jong/img/0se.png"));
            } else if (i == 30) {
                hai[i] = (FileManager.loadImage("../exe/mah-jong/img/0je.png"));
            } else {	//	萬子〜字牌まで
                message += "../exe/mah-jong/img/0";
                haiType = i / 10;
                if (haiType == 0) {	//	萬子の場合
                    message += "m";
                } else if (haiType == 1) {	//	筒子の場合
                    message += "p";
                } else if (haiType == 2) {	//索子の場合
                    message += "s";
                } else {	//	字牌の場合
                    message += "j";
                }
                message += i % 10;
                message += ".png";
                hai[i] = (FileManager.loadImage(message));
            }
            // Needed because message is built with +=; without the reset each path would carry the
            // previous one in front of it.
            message = "";	//	messageの初期化
        }

        // Dice画像読み込み
        int size = diceImage.length;
        backHai = FileManager.loadImage("../exe/mah-jong/img/0j9.png");
        // Face n is stored at index n - 1, which drawDice relies on.
        for (int i = 0; i < size; i++)
            diceImage[i] = FileManager.loadImage("../exe/mah-jong/img/dice/sai0" + (i + 1) + ".jpg");


        // TiityaMarkの画像読み込み
        message = "";
        int counter = 1;
        size = tiityaMark.length;
        // The prefix is chosen by groups of four indices and counter cycles 1..4, so i = 5 loads
        // c_s_2.gif.
        for (int i = 0; i < size; i++) {
            message += "../exe/mah-jong/img/Tiitya-mark/c_";
            if (i < 4) {
                message += "e_";
            } else if (i < 8) {
                message += "s_";
            } else if (i < 12) {
                message += "w_";
            } else {
                message += "n_";
            }
            message += counter + ".gif";
            tiityaMark[i] = FileManager.loadImage(message);
            counter++;
            if (counter == 5) {
                counter = 1;
            }
            message = "";
        }

        //CallButton の画像読み込み
        size = callButton.length;
        message = "";
        counter = 0;
        // Indices 0..8 load 00..08 and indices 9..12 load neta0..neta3, giving 13 images.
        for (int i = 0; i < size; i++) {
            message += "../exe/mah-jong/img/callButton/";
            if (i <= 8) {
                message += "0" + i;
            } else {
                message += "neta" + counter;
                counter++;
            }
            message += ".png";
            callButton[i] = FileManager.loadImage(message);
            message = "";
        }

        parentPlayer = 0;
        wallNumber = 0;	//	山の何番目から牌を取るのか
        tiityaMarkPos = 0;
        startPosition = 0;
        // -1 is the no-selection value tested in mousePressed.
        mousePosition = -1 ;
        myHandX = 130;
        myHandY = 660;
        callButtonX = 450;
        callButtonY = 620;
        // All zeros until setDice, which keeps drawDice and decideWallPosition idle.
        dice = new int[3];
        riichiPerson = new boolean[4];
        riichiPos = new int[4];
        finalDeadWall = new int[18];
        dora = new ArrayList<Integer>();	//	ドラ表示牌


        doIndicateHai = new boolean[maxWall];

        //	山の牌を全て表示する
        for (int i = 0; i < maxWall; i++) {
            doIndicateHai[i] = true;
        }
        //初期値
        for (int i = 0; i < 4; i++) {
            riichiPerson[i] = false;
            riichiPos[i] = 0;
        }
        first = true;
        indicateCall = false;
        permitMouse = false;
        callRiichi = false;
        callorNot = false;
        whenCallDiscard = false;
        indicateResultWindow = false;
        ryukyoku = false;

        tiityaMarkWidth = tiityaMark[0].getWidth(null);
        tiityaMarkHeight = tiityaMark[0].getHeight(null);
        // For example, a 210px-wide image gives (210 - 10) / 2 = 100px per drawn button.
        callButtonWidth = (callButton[0].getWidth(null) - 10) / 2;
        callButtonHeight = (callButton[1].getHeight(null) - 10) / 2;

    }

    /**
     * Resets wall visibility and riichi markers for a new hand; wallNumber, startPosition, dora,
     * dice and the seat mark are left as they are.
     */
    public void init() {
        for (int i = 0; i < maxWall; i++) {
            doIndicateHai[i] = true;
        }
        for (int i = 0; i < 4; i++) {
            riichiPerson[i] = false;
            riichiPos[i] = 0;
        }
    }


    /**
     * Three paths: the first call only clears first, a call with null myPlayerData draws nothing,
     * and otherwise the table or the result screen is drawn. Table layers are painted in order, so
     * later ones such as the meld row cover earlier ones; the fill runs 100px past getWIDTH and
     * getHEIGHT.
     */
    @Override
    public void paintComponent(Graphics g) {
        if (!indicateResultWindow) {
            if (!first && myPlayerData != null) {
                g.setColor(Color.green);
                g.fillRect(0, 0, this.getWIDTH() + 100, this.getHEIGHT() + 100);
                makeWall(g);
                drawDice(g);
                drawTiityaMark(g);
                drawMyHand(g);
                drawRivalHand(g);
                indicateCallButton(g);
                indicateDiscardHai(g);
                callIndeicate(g);
            } else {
                first = false;
            }
        } else {
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, this.getWIDTH() + 100, this.getHEIGHT() + 100);
            drawResultWindow(g);
            drawResultMyHand(g);
            // Dead-wall indicators are shown only for a hand with fan or yakuman; a zero-value
            // result shows none.
            if(winningYakuData.getfansuu() != 0 || winningYakuData.getYakumanNum()!=0){
            	drawResultDeadHai(g);
            }
        }
    }

    /**
     * Paints a 60% orange wash and leaves that composite on g2, so the hand and dead wall drawn
     * after it in the same paint are also translucent. With fan or yakuman it lists each yaku
     * message 40px apart from y = 200; otherwise it sets font2, which drawResultMyHand then uses
     * for its 流局 text.
     */
    public void drawResultWindow(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        AlphaComposite composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.6f);
        g2.setComposite(composite);
        g2.setPaint(Color.ORANGE);
        g2.fillRect(0, 0, this.getWIDTH() + 100, this.getHEIGHT() + 100);
        if (winningYakuData.getfansuu() != 0 || winningYakuData.getYakumanNum() != 0) {
            g.setColor(Color.BLACK);
            int size = winningYakuData.getYakuMessage().size();
            g.setFont(font1);
            for (int i = 0; i < size; i++)
                g.drawString(winningYakuData.getYakuMessage().get(i), ((this.getWIDTH()+100) / 2) - 140, 200 + 40 * i);
        } else {
            g.setColor(Color.BLACK);
            g.setFont(font2);
            if (!ryukyoku)
                g.drawString("錯和", (this.getWIDTH()+100) / 4 - 50, (this.getHEIGHT()+100) / 2);
        }
    }

    /**
     * Draws the winning hand 20px above and left of the live hand, leaves one empty tile width,
     * then the winning tile, then reuses callIndeicate for the melds. A negative ID such as -15
     * becomes 15 / 10 * 10 = 10, the suit's multiple-of-ten image.
     */
    public void drawResultMyHand(Graphics g) {
        if (!ryukyoku) {
            int x = myHandX - 20;
            int y = myHandY - 20;
            int tile = 0;
            int size = winningYakuData.getWinningHand().getMyHand().size();
            for (int i = 0; i < size; i++) {
                tile = winningYakuData.getWinningHand().getMyHand().get(i).getID();
                if (tile < 0)
                    tile = Math.abs(tile) / 10 * 10;
                g.drawImage(hai[tile], x, y, haiWidth, haiHeight, null);
                x = x + haiWidth;
            }
            x = x + haiWidth;//和了牌の空け

            tile = winningYakuData.getWinningHai().getID();
            if (tile < 0)
                tile = -tile / 10 * 10;
            g.drawImage(hai[tile], x, y, haiWidth, haiHeight, null);
            callIndeicate(g);
        } else
            g.drawString("流局", (this.getWIDTH()+100) / 4 - 50, (this.getHEIGHT()+100) / 2);
    }

    /**
     * Two rows of seven at (30, 30): the first two columns are always backs, and column i from 2
     * to 6 shows finalDeadWall[2i] on top and finalDeadWall[2i + 1] below once kanCounter reaches
     * i. kanCounter starts at 2 and gains one per nonzero entry from index 14 until the first
     * zero, but only when the own player is in riichi and the hand is not a draw; the lower row
     * also needs riichi or double riichi in the yaku.
     */
    public void drawResultDeadHai(Graphics g) {
        int posX = 30;
        int posY = 30;
        int x = posX;
        int y = posY;
        int kanCounter = 2;
        int num = 0;
        int size = finalDeadWall.length;
        if (myPlayerData.getMyPlayer().getPs().isRiichi() && !ryukyoku) {
            // Example: entries 14 and 15 nonzero and 16 zero give kanCounter 4, revealing columns
            // 2 to 4, that is entries 4, 6, 8 above and 5, 7, 9 below.
            for (int i = 14; i < size; i++) {
                if (finalDeadWall[i] != 0)
                    kanCounter++;
                else
                    break;
            }
        }
        //表ドラの描画
        for (int i = 0; i < 7; i++) {
            if (i <= 1) {
                g.drawImage(backHai, x, y, haiWidth, haiHeight, null);
            } else {
                if (kanCounter >= i) {
                    num = finalDeadWall[i * 2];
                    if (num < 0)
                        num = -num / 10 * 10;
                    g.drawImage(hai[num], x, y, haiWidth, haiHeight, null);
                } else {
                    g.drawImage(backHai, x, y, haiWidth, haiHeight, null);
                }
            }
            x = x + haiWidth;
        }
        //裏ドラの描画
        x = posX;
        y = posY + haiHeight;
        for (int i = 0; i < 7; i++) {
            if (i <= 1) {
                g.drawImage(backHai, x, y, haiWidth, haiHeight, null);
            } else {
                if (kanCounter >= i && (winningYakuData.is_RIICHI() || winningYakuData.is_DOUBLERIICHI())) {
                    num = finalDeadWall[1 + i * 2];
                    if (num < 0)
                        num = -num / 10 * 10;
                    g.drawImage(hai[num], x, y, haiWidth, haiHeight, null);
                } else {
                    g.drawImage(backHai, x, y, haiWidth, haiHeight, null);
                }
            }
            x = x + haiWidth;
        }
    }

    /**
     * Draws 136 slots as four sides of 34 stacks with one transform moved step by step, so every
     * translate is relative to the previous tile. At each side start it turns -90 degrees about
     * (37, 56), applies a side offset and reverses dx. Within a side, even i steps one stack along
     * and odd i steps back by dy (the 34..67 side uses a fixed 4px instead), so each pair forms an
     * upper and a lower tile.
     */
    private void makeWall(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        int x = 130;	//	山の表示の始まりX座標
        int y = 90;		//	山の表示の始まりY座標
        int dx = 24;
        int dy = 2;
        int num = dora.size();
        int dora1 = 0;//ドラの位置
        // The dora indicator is counted back 6 slots from where dealing began. It wraps into
        // 0..135, so a start of 4 gives 134.
        int doraPos = startPosition - 6;
        int doraPos1 = 0;
        boolean doraFlag = false;
        if (doraPos < 0) {
            doraPos += maxWall;
        }
        int wallSlot = 0;
        AffineTransform atf = new AffineTransform();
        atf.translate(x - 16, y - 24);
        atf.scale(7.0 / 6, 7.0 / 6);
        for (int i = 0; i < maxWall; i++) {
            //	34枚ごとに角を曲がる
            if (i != 0 && i % 34 == 0) {
                //	角で回転させる
                atf.rotate(Math.toRadians(-90), 37, 56);
                if (i >= 34 && i < 68) {
                    atf.translate(30, 50);
                    dy = 0;
                } else if (i >= 68 && i < 102) {
                    atf.translate(100, 0);
                    dy = -2;
                } else {
                    atf.translate(45, 45);
                    dy = 0;
                }
                dx = -dx;//ｘ軸移動の向きを反転
            }

            if (i % 34 == 0) {
            } else {
                //	上の面　の場合　段だけ右に移動
                if (i % 2 == 0) {
                    if (i >= 34 && i < 68) {
                        atf.translate(dx + 4, 0);
                    } else {
                        atf.translate(dx, dy);
                    }
                    //	下の面　の場合　段だけ左に移動
                } else {
                    if (i >= 34 && i < 68) {
                        atf.translate(-4, 0);
                    } else {
                        atf.translate(0, -dy);
                    }
                }
            }
            // Pairs are painted in swapped order, slot 1 at i = 0 and slot 0 at i = 1, so the even
            // slot is painted second. A hidden slot is skipped but the transform still advances,
            // so its gap stays in place.
            if (i % 2 == 0)
                wallSlot = i + 1;
            else
                wallSlot = i - 1;
            if (doIndicateHai[wallSlot]) {
                doraFlag = false;
                // With startPosition 20, indicator 0 is slot 14 and indicator 1 is slot 12; the
                // first match wins.
                for (int j = 0; j < num; j++) {
                    // Each kan indicator sits one stack further back, wrapping into 0..135.
                    doraPos1 = doraPos - j * 2;
                    if (doraPos1 < 0) {
                        doraPos1 += maxWall;
                    }
                    //	ドラ表示牌の位置か判定
                    if (wallSlot == doraPos1) {
                        dora1 = j;
                        doraFlag = true;
                        break;
                    }
                }
                if (doraFlag) {
                    if (dora1 < 0) {
                        dora1 = Math.abs(dora1) / 10;
                    }
                    // changeHai maps a negative indicator ID to the suit's multiple-of-ten image.
                    g2.drawImage(hai[changeHai(dora.get(dora1))], atf, null);
                } else {
                    g2.drawImage(backHai, atf, null);
                }
            }
        }
    }

    /**
     * Draws the two faces side by side centred on the panel, only when both faces are nonzero.
     * Shares the panel lock with deleteWall.
     */
    private synchronized void drawDice(Graphics g) {
        if (dice[0] != 0 && dice[1] != 0) {
            int x = getWidth() / 2 - diceWidth;
            int y = getHeight() / 2 - diceHeight;
            for (int i = 0; i < 2; i++) {
                g.drawImage(diceImage[dice[i] - 1], x, y, diceWidth, diceHeight, null);
                x += diceWidth;
            }
        }
    }

    /**
     * tiityaMarkPos is the dealer's seat relative to this player: 0 puts image 0 at the bottom
     * right, 1 puts image 3 at the top right, 2 puts image 2 at the top left, and any other value
     * puts image 1 at the bottom left. The two side positions swap width and height when drawing.
     */
    private void drawTiityaMark(Graphics g) {
        if (tiityaMarkPos == 0) {
            g.drawImage(tiityaMark[0], getWidth() - tiityaMarkWidth, getHeight() - tiityaMarkHeight, tiityaMarkWidth, tiityaMarkHeight, null);
        } else if (tiityaMarkPos == 1) {
            g.drawImage(tiityaMark[3], getWidth() - tiityaMarkHeight, 0, tiityaMarkHeight, tiityaMarkWidth, null);
        } else if (tiityaMarkPos == 2) {
            g.drawImage(tiityaMark[2], 0, 0, tiityaMarkWidth, tiityaMarkHeight, null);
        } else {
            g.drawImage(tiityaMark[1], 0, getHeight() - tiityaMarkWidth, tiityaMarkHeight, tiityaMarkWidth, null);
        }
    }

    /**
     * Lays the hand out left to right from (myHandX, myHandY). When the first status entry is
     * DREW, the last tile is pushed one width further right, so with 14 tiles it lands at 130 + 14
     * * 32 = 578; mousePressed shifts the last tile's hit area the same way.
     */
    private void drawMyHand(Graphics g) {
        int x = myHandX;
        int y = myHandY;
        int tile = 0;
        int size = myPlayerData.getMyPlayer().getHand().getMyHand().size();
        Status myStatus = null;
        if (!myPlayerData.getPlayersStatus().isEmpty()) {
            myStatus = myPlayerData.getPlayersStatus().get(0);
        }

        for (int i = 0; i < size; i++) {
            if (myStatus == Status.DREW && i == size - 1)
                x += haiWidth;

            tile = myPlayerData.getMyPlayer().getHand().getMyHand().get(i).getID();
            if (tile < 0)
                tile = Math.abs(tile) / 10 * 10;
            g.drawImage(hai[tile], x, y, haiWidth, haiHeight, null);
            x += haiWidth;
        }
    }

    /**
     * Draws the three rivals' hidden hands: counter walks getRaivalPlayersHandNum from 0 and,
     * after each increment, the status list from 1, so rival k pairs hand count k with status k +
     * 1. The right side is turned 90 degrees and moves left, the top is unturned and moves left,
     * and the left side is turned 270 degrees and moves right. A DREW status adds one extra step
     * before the last tile. Any exception is printed and the remaining sides are skipped.
     */
    private void drawRivalHand(Graphics g) {
        int counter = 0;
        try {
            Graphics2D g2 = (Graphics2D) g;
            AffineTransform atf = new AffineTransform();
            int x = 600;
            int y = 550;
            int dx = 24;
            atf.translate(x - 16, y - 24);
            atf.scale(7.0 / 6, 7.0 / 6);
            atf.rotate(Math.toRadians(90), 37, 56);
            int playerHandSize = myPlayerData.getRaivalPlayersHandNum()[counter];
            counter++;
            for (int i = 0; i < playerHandSize; i++) {
                if (myPlayerData.getPlayersStatus().get(counter) == Status.DREW && i == playerHandSize - 1) {
                    atf.translate(-dx, 0);
                }
                atf.translate(-dx, 0);
                if (i < playerHandSize) {
                    g2.drawImage(backHai, atf, null);
                }
            }
            x = 520;
            y = 30;
            atf = new AffineTransform();
            atf.translate(x - 16, y - 24);
            atf.scale(7.0 / 6, 7.0 / 6);
            playerHandSize = myPlayerData.getRaivalPlayersHandNum()[counter];
            counter++;
            for (int i = 0; i < playerHandSize; i++) {
                if (myPlayerData.getPlayersStatus().get(counter) == Status.DREW && i == playerHandSize - 1) {
                    atf.translate(-dx, 0);
                }
                if (i < playerHandSize) {
                    g2.drawImage(backHai, atf, null);
                }
                atf.translate(-dx, 0);
            }
            x = 50;
            y = 500;
            playerHandSize = myPlayerData.getRaivalPlayersHandNum()[counter];
            atf = new AffineTransform();
            atf.translate(x - 16, y - 24);
            atf.scale(7.0 / 6, 7.0 / 6);
            atf.rotate(Math.toRadians(270), 37, 56);
            counter++;
            for (int i = 0; i < playerHandSize; i++) {
                if (myPlayerData.getPlayersStatus().get(counter) == Status.DREW && i == playerHandSize - 1) {
                    atf.translate(dx, 0);
                }
                atf.translate(dx, 0);
                if (i < playerHandSize) {
                    g2.drawImage(backHai, atf, null);
                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Draws buttons leftwards from (callButtonX, callButtonY), button i at callButtonX - i *
     * (callButtonWidth + 10); mousePressed uses the same formula, so both must change together.
     */
    private void indicateCallButton(Graphics g) {
        if (indicateCall) {
            int x = callButtonX;
            int y = callButtonY;
            int size = myPlayerData.getArrayCallButton().size();
            for (int i = 0; i < size; i++) {
                g.drawImage(callButton[myPlayerData.getArrayCallButton().get(i)], x, y, callButtonWidth, callButtonHeight, null);
                x -= (callButtonWidth + 10);
            }
        }
    }

    /**
     * Draws four rivers, starting with this player's and moving to the next seat with calcPlayID,
     * each after a -90 degree turn about (37, 56). Tiles advance 24px, and after six in a row the
     * transform steps back 144px (6 * 24) and down 38px. moveX and moveY record those offsets so
     * they can be undone before the jump to the next river.
     */
    private void indicateDiscardHai(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        int x = 230;
        int y = 420;
        int moveX = 0;
        int moveY = 0;
        int playerID = myPlayerData.getPlayerID();
        int size = myPlayerData.getPlayersDiscardHai(playerID).size();
        AffineTransform atf = new AffineTransform();
        int plus = 50;

        boolean riichiFlag = false;
        boolean riichiFlag2 = false;

        atf.translate(x, y);	//	河の始まる場所
        for (int i = 0; i < 4; i++) {
            atf.translate(plus, 0);
            int counter = 0;
            for (int j = 0; j < size; j++) {
                counter++;
                // The riichi tile is drawn turned -90 degrees; riichiFlag then adds 15px for its
                // extra width, and riichiFlag2 remembers that so the 15px is taken back at the
                // next row break or at the end of the river.
                if (riichiPerson[playerID] && riichiPos[playerID] == j) {
                    atf.rotate(Math.toRadians(-90));
                    if (counter == 0) {
                        atf.translate(-30, -15);
                    } else {
                        atf.translate(-30, 0);
                    }
                    riichiFlag = true;
                }
                g2.drawImage(hai[changeHai(myPlayerData.getPlayersDiscardHai(playerID).get(j).getID())], atf, null);
                if (riichiPerson[playerID] && riichiPos[playerID] == j) {
                    if (counter == 0) {
                        atf.translate(30, 15);
                    } else {
                        atf.translate(30, 0);
                    }
                    atf.rotate(Math.toRadians(90));
                }
                if (riichiFlag) {
                    atf.translate(15, 0);
                    riichiFlag = false;
                    riichiFlag2 = true;
                }
                if (counter >= 6) {
                    atf.translate(-144, 38);
                    moveX -= 144;
                    moveY += 38;
                    counter = 0;
                    if (riichiFlag2) {
                        riichiFlag2 = false;
                        atf.translate(-15, 0);
                    }
                }
                atf.translate(24, 0);
                moveX += 24;
            }
            if (riichiFlag2) {
                riichiFlag2 = false;
                atf.translate(-15, 0);
            }
            //	次の下家に移動
            playerID = calcPlayID(playerID);
            atf.translate(-moveX, -moveY);
            moveX = 0;
            moveY = 0;
            //	次のプレイヤーの河の表示場所へ移動
            if (i == 0) {
                atf.translate(170, -50);
                moveX += 170;
                moveY -= 50;
            } else if (i == 1) {
                atf.translate(340, -95);
                moveX += 340;
                moveY -= 95;
            } else if (i == 2) {
                atf.translate(510, -145);
                moveX += 340;
                moveY -= 95;
            }
            size = myPlayerData.getPlayersDiscardHai(playerID).size();
            atf.rotate(Math.toRadians(-90), 37, 56);
        }
    }

    /**
     * Draws the own melds from getFuro(), read in five groups of four: kind, lowest tile, called
     * tile, and the position of the called tile. Tiles are placed right to left in 24px steps from
     * (685, 672), less the seat-mark width when the mark sits at this seat during play. The called
     * tile is drawn turned -90 degrees and adds 15px for its width; kind 0 is an empty group.
     */
    public void callIndeicate(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        int x = 635;	//	鳴き牌の表示開始X座標
        int y = 672;
        if (tiityaMarkPos == 0 && !indicateResultWindow) {
            x -= tiityaMarkWidth;
        }
        AffineTransform atf = new AffineTransform();
        int plus = 50;
        atf.translate(x, y);	//	鳴き牌の表示開始位置
        int furoNumber = -1;
        int furoMinHai = -1; //	鳴いた牌最小値の牌
        int furoHai = -1; //	鳴いた牌
        int furoPos = -1; // 鳴いたプレイヤーの位置
        atf.translate(plus, 0);
        int counter = 0;
        //副露の枠を5つ分まわす
        for (int i = 0; i < 5; i++) {
            furoNumber = -1;
            //4つごとに並んだ副露情報の先頭で鳴いた種類を参照
            furoNumber = myPlayerData.getMyPlayer().getHand().getFuro()[0 + 4 * i];
            if (furoNumber != 0) {
                furoMinHai = myPlayerData.getMyPlayer().getHand().getFuro()[1 + 4 * i];
                furoHai = myPlayerData.getMyPlayer().getHand().getFuro()[2 + 4 * i];
                furoPos = myPlayerData.getMyPlayer().getHand().getFuro()[3 + 4 * i];
                //鳴きの種類で表示方法を切り替える
                switch (furoNumber) {
                    case 1:	//	ポン
                        // j counts from the right, so furoPos 1 turns the rightmost tile; the
                        // other two show the lowest tile.
                        for (int j = 1; j < 4; j++) {
                            if (j == furoPos) {
                                atf.rotate(Math.toRadians(-90));
                                atf.translate(-30, -15);
                                g2.drawImage(hai[furoHai], atf, null);
                                atf.translate(30, 15);
                                atf.rotate(Math.toRadians(90));
                                atf.translate(-15, 0);
                            } else {
                                g2.drawImage(hai[furoMinHai], atf, null);
                            }
                            atf.translate(-24, 0);
                        }
                        break;
                    case 2:	//	チー
                        // counter steps through the run and skips the called value: lowest 3 with
                        // called 4 at position 3 draws 3, then 5, then the turned 4.
                        counter = 0;

                        for (int j = 1; j < 4; j++) {
                            if (j == furoPos) {
                                atf.rotate(Math.toRadians(-90));
                                atf.translate(-30, -15);
                                g2.drawImage(hai[furoHai], atf, null);
                                atf.translate(30, 15);
                                atf.rotate(Math.toRadians(90));
                                atf.translate(-15, 0);
                            } else {
                                if (furoMinHai + counter == furoHai) {
                                    counter++;
                                }
                                g2.drawImage(hai[furoMinHai + counter], atf, null);
                            }
                            atf.translate(-24, 0);
                            counter++;
                        }
                        break;
                    case 3:	//	暗 カン
                        // Both end tiles are face down and the middle two face up.
                        for (int j = 1; j < 5; j++) {
                            if (j == 1 || j == 4)
                                g2.drawImage(backHai, atf, null);
                            else
                                g2.drawImage(hai[furoMinHai], atf, null);
                            atf.translate(-24, 0);
                        }
                        break;
                    case 4:	//	明 カン
                        // A negative called tile already uses one multiple-of-ten image, so
                        // counter starts at 1 and the others get one fewer. The turned tile sits
                        // at j = 1, 3 or 4 for furoPos 1, 2 or 3. With akadora on, lowest 5 or 25
                        // allows one such image and 15 allows two; lowest 15 with called -15 draws
                        // one of the other three as image 10.
                        counter = 0;
                        if (furoHai < 0)
                            counter++;
                        for (int j = 1; j < 5; j++) {
                            if ((furoPos == 1 && j == 1) || (furoPos == 2 && j == 3) || (furoPos == 3 && j == 4)) {
                                atf.rotate(Math.toRadians(-90));
                                atf.translate(-30, -15);
                                if (furoHai < 0)
                                    furoHai = -furoHai / 10 * 10;
                                g2.drawImage(hai[furoHai], atf, null);
                                atf.translate(30, 15);
                                atf.rotate(Math.toRadians(90));
                                atf.translate(-15, 0);
                            } else {
                                // With akadora off, the other three tiles are all plain.
                                if (rule.is_AKADORA()) {
                                    if ((furoMinHai == 5 || furoMinHai == 25) && counter < 1) {
                                        counter++;
                                        g2.drawImage(hai[furoMinHai / 10 * 10], atf, null);
                                    } else if (furoMinHai == 15 && counter < 2) {
                                        counter++;
                                        g2.drawImage(hai[furoMinHai / 10 * 10], atf, null);
                                    } else {
                                        g2.drawImage(hai[furoMinHai], atf, null);
                                    }
                                } else {
                                    g2.drawImage(hai[furoMinHai], atf, null);
                                }
                            }
                            atf.translate(-24, 0);
                        }
                        break;
                    case 5: {	//	加 カン
                        // The tile after the turned one is the added tile: the transform goes back
                        // 24px, turns -90 degrees and shifts 15px so it is drawn against the
                        // turned tile, then the turn is restored. The multiple-of-ten limits match
                        // kind 4, here without checking rule.
                        boolean kakan = false;
                        counter = 0;
                        if (furoHai < 0)
                            counter++;
                        for (int j = 1; j < 5; j++) {
                            if (j == furoPos) {
                                atf.rotate(Math.toRadians(-90));
                                atf.translate(-30, -15);
                                if (furoHai < 0)
                                    furoHai = -furoHai / 10 * 10;
                                g2.drawImage(hai[furoHai], atf, null);
                                atf.translate(30, 15);
                                atf.rotate(Math.toRadians(90));
                                atf.translate(-15, 0);
                                kakan = true;
                            } else {
                                if (kakan) {
                                    atf.translate(24, 0);
                                    atf.rotate(Math.toRadians(-90));
                                    atf.translate(-15, 0);
                                    if ((furoMinHai == 5 || furoMinHai == 25) && counter < 1) {
                                        g2.drawImage(hai[furoMinHai / 10 * 10], atf, null);
                                        counter++;
                                    } else if (furoMinHai == 15 && counter < 2) {
                                        g2.drawImage(hai[furoMinHai / 10 * 10], atf, null);
                                        counter++;
                                    } else {
                                        g2.drawImage(hai[furoMinHai], atf, null);
                                    }
                                    atf.translate(15, 0);
                                    atf.rotate(Math.toRadians(90));
                                    kakan = false;
                                } else {
                                    if ((furoMinHai == 5 || furoMinHai == 25) && counter < 1) {
                                        g2.drawImage(hai[furoMinHai / 10 * 10], atf, null);
                                        counter++;
                                    } else if (furoMinHai == 15 && counter < 2) {
                                        g2.drawImage(hai[furoMinHai / 10 * 10], atf, null);
                                        counter++;
                                    } else {
                                        g2.drawImage(hai[furoMinHai], atf, null);
                                    }
                                }
                            }
                            atf.translate(-24, 0);
                        }
                        break;
                    }
                    case 6:
                        // Three tiles like a pon; counter is 1 when the called ID is negative and
                        // is not raised in the loop, so the non-called tiles all use the
                        // multiple-of-ten image when it is 0 and the plain image when it is 1.
                        counter = 0;
                        if (furoHai < 0)
                            counter++;
                        for (int j = 1; j < 4; j++) {
                            if (j == furoPos) {
                                atf.rotate(Math.toRadians(-90));
                                atf.translate(-30, -15);
                                if (furoHai < 0)
                                    furoHai = -furoHai / 10 * 10;
                                g2.drawImage(hai[furoHai], atf, null);
                                atf.translate(30, 15);
                                atf.rotate(Math.toRadians(90));
                                atf.translate(-15, 0);
                            } else {
                                if (counter < 1) {
                                    g2.drawImage(hai[furoMinHai / 10 * 10], atf, null);
                                } else {
                                    g2.drawImage(hai[furoMinHai], atf, null);
                                }
                            }
                            atf.translate(-24, 0);
                        }
                        break;
                    case 7:
                        // Same layout as kind 6, but counter stays at 0 or 1, both below 2, so
                        // every non-called tile takes the multiple-of-ten image.
                        counter = 0;
                        if (furoHai < 0)
                            counter++;
                        for (int j = 1; j < 4; j++) {
                            if (j == furoPos) {
                                atf.rotate(Math.toRadians(-90));
                                atf.translate(-30, -15);
                                if (furoHai < 0)
                                    furoHai = -furoHai / 10 * 10;
                                g2.drawImage(hai[furoHai], atf, null);
                                atf.translate(30, 15);
                                atf.rotate(Math.toRadians(90));
                                atf.translate(-15, 0);
                            } else {
                                if (counter < 2) {
                                    g2.drawImage(hai[furoMinHai / 10 * 10], atf, null);
                                } else {
                                    g2.drawImage(hai[furoMinHai], atf, null);
                                }
                            }
                            atf.translate(-24, 0);
                        }
                        break;
                    case 8:
                        // A run built like kind 2 from absolute values: lowest 4 with called -5 at
                        // position 3 draws 4, then 6, then the turned tile as image 0.
                        counter = 0;
                        for (int j = 1; j < 4; j++) {
                            if (j == furoPos) {
                                atf.rotate(Math.toRadians(-90));
                                atf.translate(-30, -15);
                                if (furoHai < 0)
                                    furoHai = -furoHai / 10 * 10;
                                g2.drawImage(hai[furoHai], atf, null);
                                atf.translate(30, 15);
                                atf.rotate(Math.toRadians(90));
                                atf.translate(-15, 0);
                            } else {
                                if (furoMinHai + counter == Math.abs(furoHai)) {
                                    counter++;
                                }
                                // A sum ending in 5 is drawn with the suit's multiple-of-ten
                                // image.
                                furoMinHai = Math.abs(furoMinHai);
                                if ((furoMinHai + counter) % 5 == 0) {
                                    g2.drawImage(hai[(furoMinHai + counter) / 10 * 10], atf, null);
                                } else {
                                    g2.drawImage(hai[furoMinHai + counter], atf, null);
                                }
                            }
                            atf.translate(-24, 0);
                            counter++;
                        }
                        break;
                    default:
                        // Any other kind only logs, and since no tile step is taken the group
                        // takes no width.
                        System.out.println("エラー発生  鳴き牌の描画表示のところでエラー発生");
                        break;
                }
            }
            //	次の副露との間隔を空ける
            atf.translate(3, 0);
        }
    }

    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    /**
     * Runs only while armed. Hand cells start at myHandX + i * haiWidth with both edges inclusive,
     * so a click on a shared edge picks the lower index. In riichi-choice mode only indices
     * accepted by check_riichiHai count; otherwise the hand is skipped when callorNot is set, and
     * call buttons, tested after the hand, override a hand hit with 20 + i, such as 22 for the
     * third button from the right.
     */
    @Override
    public void mousePressed(MouseEvent me) {
        if (permitMouse) {
            int size = myPlayerData.getMyPlayer().getHand().getMyHand().size();
            int x = me.getX();
            int y = me.getY();

            int leftX = 0;
            int rightX = 0;
            int topY = myHandY;
            int underY = topY + haiHeight;
            // While the own player is in riichi, the normal branch can choose only the last tile,
            // and only when it is shifted, because the flag is cleared only there.
            boolean riichiFlag = myPlayerData.getMyPlayer().getPs().isRiichi();

            if (callRiichi) {
                for (int i = 0; i < size; i++) {
                    leftX = myHandX + (i * haiWidth);
                    rightX = leftX + haiWidth;
                    // The last tile is hit-tested one width to the right, matching the drawn-tile
                    // gap in drawMyHand; with 14 tiles its cell spans 578..610.
                    if (i == size - 1) {
                        leftX = myHandX + ((i + 1) * haiWidth);
                        rightX = leftX + haiWidth;
                    }
                    if (leftX <= x && x <= rightX && topY <= y && y <= underY) {
                        if (myPlayerData.getMyPlayer().check_riichiHai(i)) {
                            mousePosition = i;
                            break;
                        }
                    }
                }

            } else {
                if (!callorNot) {
                    for (int i = 0; i < size; i++) {
                        leftX = myHandX + (i * haiWidth);
                        rightX = leftX + haiWidth;
                        if (i == size - 1) {
                            //	13枚なら
                            if (!whenCallDiscard && !permitChowMouse) {
                                leftX = myHandX + ((i + 1) * haiWidth);
                                rightX = leftX + haiWidth;
                                riichiFlag = false;
                            }
                        }
                        if (leftX <= x && x <= rightX && topY <= y && y <= underY) {
                            if (!riichiFlag) {
                                mousePosition = i;
                                break;
                            }
                        }
                    }
                }
                if (indicateCall) {
                    size = myPlayerData.getArrayCallButton().size();
                    System.out.println("x:" + x + "  y:" + y);
                    topY = callButtonY;
                    underY = topY + callButtonHeight;
                    for (int i = 0; i < size; i++) {
                        leftX = callButtonX - (i * (callButtonWidth + 10));
                        rightX = leftX + callButtonWidth;
                        if (leftX <= x && x <= rightX && topY <= y && y <= underY) {
                            mousePosition = i + 20;
                            break;
                        }
                    }
                }
            }
            // A chow choice rejected by check_myHand falls back to -1, which keeps input armed.
            if (permitChowMouse && mousePosition!=-1) {
                if(myPlayerData.check_myHand(mousePosition) == false){
                    mousePosition = -1;
                }
            }

            // Once disarmed, further presses are ignored until permitMouse() is called again.
            if (mousePosition != -1)
                permitMouse = false;
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    /**
     * Turns the dice total and the dealer's relative seat into the break slot. Total 5 with the
     * dealer at relative seat 1 gives num = 0, pos = |((1 + 0) % 4 + 1) % 4 - 3| = 1 and
     * wallNumber = 34 + 10 = 44; total 7 with this player as dealer gives 14. Does nothing while
     * the total is 0.
     */
    public void decideWallPosition() {
        if (dice[2] != 0) {
            int num = dice[2] % 4;
            num = (num + 3) % 4;
            int pos = (parentPlayer - myPlayerData.getPlayerID() + 4) % 4;
            pos = Math.abs((((pos + num) % 4 + 1) % 4) - 3);
            wallNumber = pos * 34 + dice[2] * 2 ;
            startPosition = wallNumber;	//	ドラ表示牌の基準位置として保存する
        }
    }

    /**
     * Clears the last choice and arms mousePressed; getMousePos returns -1 until a valid press.
     */
    public void permitMouse() {
        System.out.println("牌のタッチの受付開始");
        mousePosition = -1;
        permitMouse = true;
    }

    //	引いた数後ろの牌を省く
    public synchronized void deleteWall(int num) {
        // Wraps from 135 to 0, so wallNumber 134 with num 4 hides 134, 135, 0 and 1 and leaves
        // wallNumber at 2. Shares the panel lock with drawDice.
        for (int i = 0; i < num; i++){
            doIndicateHai[wallNumber] = false;
            wallNumber++;
            if (wallNumber >= doIndicateHai.length)
                wallNumber = 0;
        }
    }

    public void setDora(ArrayList<Integer>array) {
        // Copies the list, so later changes to the caller's list do not reach makeWall.
        dora = new ArrayList<Integer>(array);
    }
    /**
     * Lets only the first setParentPlayer call place the seat mark; init does not reset it.
     */
    private boolean tiityaflag = true;

    public void setParentPlayer(int parentPlayer) {
        this.parentPlayer = parentPlayer;
        if (tiityaflag) {
            // Dealer 1 seen from seat 2 gives (1 - 2 + 4) % 4 = 3, the bottom-left mark.
            tiityaMarkPos = (this.parentPlayer - myPlayerData.getPlayerID() + 4) % 4;
            tiityaflag = false;
        }
    }

    /**
     * Keeps the caller's array: two dice faces and their total in [2].
     */
    public void setDice(int[] dice) {
        // drawDice reads entries 0 and 1 and decideWallPosition reads entry 2, so later writes by
        // the caller show up on the next repaint.
        this.dice = dice;
    }

    public int calcPlayID(int playerID) {
        // Next seat in the order 0, 1, 2, 3, 0.
        playerID++;
        if (playerID >= 4)
            playerID = 0;
        return playerID;
    }

    public int changeHai(int hai) {
        // -25 gives 20; non-negative values pass unchanged.
        if (hai < 0) {
            hai = Math.abs(hai);
            hai = (hai / 10) * 10;
        }
        return hai;
    }

    public int changePos(int num) {
        // Swaps 1 and 3 and returns any other value unchanged.
        if (num == 1)
            num = 3;
        else if (num == 3)
            num = 1;
        return num;
    }

    public void setMyPlayerData(MyPlayerData myPlayerData) {
        this.myPlayerData = myPlayerData;
    }

    public void setIndicateCall(boolean indicateCall) {
        this.indicateCall = indicateCall;
    }

    public int getMousePos() {
        // -1 until a valid press after permitMouse(); after that it keeps the last choice.
        return this.mousePosition;
    }

    public void setCallRiichi(boolean callRiichi) {
        this.callRiichi = callRiichi;
    }

    public void setRiichiPerson(int turnPlayer) {
        // Marks an absolute seat; pair it with setRiichiPos for the same seat.
        riichiPerson[turnPlayer] = true;
    }

    public void setRiichiPos(int turnPlayer) {
        // Stores the current discard count, which is the index the next discard will take, so call
        // it before the riichi tile is added to the river.
        riichiPos[turnPlayer] = myPlayerData.getPlayersDiscardHai(turnPlayer).size();
    }

    public void setCallorNot(boolean callorNot) {
        this.callorNot = callorNot;
    }

    public int getPlayerID() {
        // Returns the fixed 0, not myPlayerData's ID.
        return this.PlayerID;
    }

    public void setRule(Rule rule) {
        this.rule = rule;
    }

    public void setPermitChowMouse(boolean permitChowMouse) {
        this.permitChowMouse = permitChowMouse;
    }

    public boolean isPermitMouse() {
        return this.permitMouse;
    }

    public void setWhenCallDiscard(boolean whenCallDiscard) {
        this.whenCallDiscard = whenCallDiscard;
    }

    public boolean isIndicateResultWindow() {
        return this.indicateResultWindow;
    }

    public void setIndicateResultWindow(boolean indicateResultWindow) {
        // Setting true requires winningYakuData to be set; paintComponent then draws only the
        // result screen.
        this.indicateResultWindow = indicateResultWindow;
    }

    public void setWinningYakuData(YakuData winningYakuData) {
        this.winningYakuData = winningYakuData;
    }

    public void setFinalDeadwall(int[] finalDora) {
        // Keeps the caller's array; drawResultDeadHai reads entries 4 to 13 and scans from 14 to
        // the end.
        this.finalDeadWall = finalDora;
    }

    public void setRyukyoku(boolean ryukyoku) {
        this.ryukyoku = ryukyoku;
    }
}
