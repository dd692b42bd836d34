-- Places database shipped with the app (assets/data/alridor_default.db). AlridorDbHelper copies
-- it into the app's database folder and queries it; TempDBHelper refreshes it from the server.
-- Table and column names follow those queries. Ids: countries 1 MY, 2 SG, 3 TH, 4 ID; a city has
-- the same place id in every product, sub places (terminals, stations, airports) use
-- place id * 100 + n. The back-end stand-in uses the same ids.
--
-- Rebuild (sqlite3 from Debian: apt-get install -y sqlite3), from the project root:
--   rm -f src/main/assets/data/alridor_default.db
--   sqlite3 src/main/assets/data/alridor_default.db < src/main/assets/data/alridor_default.sql

PRAGMA user_version = 15;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');


-- Bus

CREATE TABLE bus_countries ('ctid' INTEGER, 'ctc' TEXT, 'ctn' TEXT, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, PRIMARY KEY('ctid'));
INSERT INTO bus_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (1, 'MY', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia');
INSERT INTO bus_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (2, 'SG', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore');
INSERT INTO bus_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (3, 'TH', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand');
INSERT INTO bus_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (4, 'ID', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia');

CREATE TABLE busplaces ('ctid' INTEGER, 'pid' INTEGER, 'pn' TEXT, 'io' INTEGER, 'ic' INTEGER, 'ip' INTEGER, 'i' INTEGER, 'ie' INTEGER, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, PRIMARY KEY('pid'));
INSERT INTO busplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (1, 101, 'Kuala Lumpur', 1, 1, 1, 1, 1, 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur');
INSERT INTO busplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (1, 102, 'Penang', 1, 0, 1, 2, 1, 'Penang', 'Penang', 'Penang', 'Penang', 'Penang', 'Penang', 'Penang');
INSERT INTO busplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (1, 103, 'Johor Bahru', 1, 0, 1, 3, 1, 'Johor Bahru', 'Johor Bahru', 'Johor Bahru', 'Johor Bahru', 'Johor Bahru', 'Johor Bahru', 'Johor Bahru');
INSERT INTO busplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (1, 104, 'Melaka', 1, 0, 0, 4, 1, 'Melaka', 'Melaka', 'Melaka', 'Melaka', 'Melaka', 'Melaka', 'Melaka');
INSERT INTO busplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (1, 105, 'Ipoh', 1, 0, 0, 5, 1, 'Ipoh', 'Ipoh', 'Ipoh', 'Ipoh', 'Ipoh', 'Ipoh', 'Ipoh');
INSERT INTO busplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (2, 201, 'Singapore', 1, 1, 1, 1, 1, 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore');
INSERT INTO busplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (3, 301, 'Bangkok', 1, 1, 1, 1, 1, 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok');
INSERT INTO busplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (3, 302, 'Hat Yai', 1, 0, 0, 2, 1, 'Hat Yai', 'Hat Yai', 'Hat Yai', 'Hat Yai', 'Hat Yai', 'Hat Yai', 'Hat Yai');
INSERT INTO busplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (4, 401, 'Jakarta', 1, 1, 1, 1, 1, 'Jakarta', 'Jakarta', 'Jakarta', 'Jakarta', 'Jakarta', 'Jakarta', 'Jakarta');
INSERT INTO busplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (4, 402, 'Bandung', 1, 0, 0, 2, 1, 'Bandung', 'Bandung', 'Bandung', 'Bandung', 'Bandung', 'Bandung', 'Bandung');

CREATE TABLE bussplaces ('pid' INTEGER, 'spid' INTEGER, 'spn' TEXT, 'io' INTEGER, 'ie' INTEGER, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, PRIMARY KEY('spid'));
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (101, 10101, 'TBS (Terminal Bersepadu Selatan)', 1, 1, 'TBS (Terminal Bersepadu Selatan)', 'TBS (Terminal Bersepadu Selatan)', 'TBS (Terminal Bersepadu Selatan)', 'TBS (Terminal Bersepadu Selatan)', 'TBS (Terminal Bersepadu Selatan)', 'TBS (Terminal Bersepadu Selatan)', 'TBS (Terminal Bersepadu Selatan)');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (101, 10102, 'Pudu Sentral', 1, 1, 'Pudu Sentral', 'Pudu Sentral', 'Pudu Sentral', 'Pudu Sentral', 'Pudu Sentral', 'Pudu Sentral', 'Pudu Sentral');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (101, 10103, 'KL Sentral', 1, 1, 'KL Sentral', 'KL Sentral', 'KL Sentral', 'KL Sentral', 'KL Sentral', 'KL Sentral', 'KL Sentral');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (102, 10201, 'Sungai Nibong Bus Terminal', 1, 1, 'Sungai Nibong Bus Terminal', 'Sungai Nibong Bus Terminal', 'Sungai Nibong Bus Terminal', 'Sungai Nibong Bus Terminal', 'Sungai Nibong Bus Terminal', 'Sungai Nibong Bus Terminal', 'Sungai Nibong Bus Terminal');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (102, 10202, 'Komtar', 1, 1, 'Komtar', 'Komtar', 'Komtar', 'Komtar', 'Komtar', 'Komtar', 'Komtar');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (103, 10301, 'Larkin Sentral', 1, 1, 'Larkin Sentral', 'Larkin Sentral', 'Larkin Sentral', 'Larkin Sentral', 'Larkin Sentral', 'Larkin Sentral', 'Larkin Sentral');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (103, 10302, 'JB Sentral', 1, 1, 'JB Sentral', 'JB Sentral', 'JB Sentral', 'JB Sentral', 'JB Sentral', 'JB Sentral', 'JB Sentral');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (104, 10401, 'Melaka Sentral', 1, 1, 'Melaka Sentral', 'Melaka Sentral', 'Melaka Sentral', 'Melaka Sentral', 'Melaka Sentral', 'Melaka Sentral', 'Melaka Sentral');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (105, 10501, 'Amanjaya Bus Terminal', 1, 1, 'Amanjaya Bus Terminal', 'Amanjaya Bus Terminal', 'Amanjaya Bus Terminal', 'Amanjaya Bus Terminal', 'Amanjaya Bus Terminal', 'Amanjaya Bus Terminal', 'Amanjaya Bus Terminal');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (201, 20101, 'Golden Mile Complex', 1, 1, 'Golden Mile Complex', 'Golden Mile Complex', 'Golden Mile Complex', 'Golden Mile Complex', 'Golden Mile Complex', 'Golden Mile Complex', 'Golden Mile Complex');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (201, 20102, 'Woodlands', 1, 1, 'Woodlands', 'Woodlands', 'Woodlands', 'Woodlands', 'Woodlands', 'Woodlands', 'Woodlands');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (201, 20103, 'Boon Lay', 1, 1, 'Boon Lay', 'Boon Lay', 'Boon Lay', 'Boon Lay', 'Boon Lay', 'Boon Lay', 'Boon Lay');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (301, 30101, 'Mo Chit Bus Terminal', 1, 1, 'Mo Chit Bus Terminal', 'Mo Chit Bus Terminal', 'Mo Chit Bus Terminal', 'Mo Chit Bus Terminal', 'Mo Chit Bus Terminal', 'Mo Chit Bus Terminal', 'Mo Chit Bus Terminal');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (302, 30201, 'Hat Yai Bus Terminal', 1, 1, 'Hat Yai Bus Terminal', 'Hat Yai Bus Terminal', 'Hat Yai Bus Terminal', 'Hat Yai Bus Terminal', 'Hat Yai Bus Terminal', 'Hat Yai Bus Terminal', 'Hat Yai Bus Terminal');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (401, 40101, 'Pulo Gebang Terminal', 1, 1, 'Pulo Gebang Terminal', 'Pulo Gebang Terminal', 'Pulo Gebang Terminal', 'Pulo Gebang Terminal', 'Pulo Gebang Terminal', 'Pulo Gebang Terminal', 'Pulo Gebang Terminal');
INSERT INTO bussplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (402, 40201, 'Leuwipanjang Terminal', 1, 1, 'Leuwipanjang Terminal', 'Leuwipanjang Terminal', 'Leuwipanjang Terminal', 'Leuwipanjang Terminal', 'Leuwipanjang Terminal', 'Leuwipanjang Terminal', 'Leuwipanjang Terminal');

CREATE TABLE bus_routes ('from_place_id' INTEGER, 'from_sub_place_id' INTEGER, 'to_place_id' INTEGER, 'to_sub_place_id' INTEGER, UNIQUE(from_place_id, from_sub_place_id, to_place_id, to_sub_place_id));
INSERT INTO bus_routes VALUES (101, 10101, 201, 20101);
INSERT INTO bus_routes VALUES (201, 20101, 101, 10101);
INSERT INTO bus_routes VALUES (101, 10103, 201, 20102);
INSERT INTO bus_routes VALUES (201, 20102, 101, 10103);
INSERT INTO bus_routes VALUES (101, 10101, 102, 10201);
INSERT INTO bus_routes VALUES (102, 10201, 101, 10101);
INSERT INTO bus_routes VALUES (101, 10101, 103, 10301);
INSERT INTO bus_routes VALUES (103, 10301, 101, 10101);
INSERT INTO bus_routes VALUES (101, 10102, 105, 10501);
INSERT INTO bus_routes VALUES (105, 10501, 101, 10102);
INSERT INTO bus_routes VALUES (201, 20102, 104, 10401);
INSERT INTO bus_routes VALUES (104, 10401, 201, 20102);
INSERT INTO bus_routes VALUES (201, 20103, 103, 10301);
INSERT INTO bus_routes VALUES (103, 10301, 201, 20103);
INSERT INTO bus_routes VALUES (102, 10201, 302, 30201);
INSERT INTO bus_routes VALUES (302, 30201, 102, 10201);
INSERT INTO bus_routes VALUES (301, 30101, 302, 30201);
INSERT INTO bus_routes VALUES (302, 30201, 301, 30101);
INSERT INTO bus_routes VALUES (401, 40101, 402, 40201);
INSERT INTO bus_routes VALUES (402, 40201, 401, 40101);

-- Ferry

CREATE TABLE ferry_countries ('ctid' INTEGER, 'ctc' TEXT, 'ctn' TEXT, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, PRIMARY KEY('ctid'));
INSERT INTO ferry_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (1, 'MY', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia');
INSERT INTO ferry_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (2, 'SG', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore');
INSERT INTO ferry_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (3, 'TH', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand');
INSERT INTO ferry_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (4, 'ID', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia');

CREATE TABLE ferryplaces ('ctid' INTEGER, 'pid' INTEGER, 'pn' TEXT, 'io' INTEGER, 'ic' INTEGER, 'ip' INTEGER, 'i' INTEGER, 'ie' INTEGER, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, PRIMARY KEY('pid'));
INSERT INTO ferryplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (1, 102, 'Penang', 1, 0, 1, 2, 1, 'Penang', 'Penang', 'Penang', 'Penang', 'Penang', 'Penang', 'Penang');
INSERT INTO ferryplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (1, 106, 'Langkawi', 1, 0, 1, 3, 1, 'Langkawi', 'Langkawi', 'Langkawi', 'Langkawi', 'Langkawi', 'Langkawi', 'Langkawi');
INSERT INTO ferryplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (2, 201, 'Singapore', 1, 1, 1, 1, 1, 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore');
INSERT INTO ferryplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (3, 303, 'Koh Lipe', 1, 0, 0, 1, 1, 'Koh Lipe', 'Koh Lipe', 'Koh Lipe', 'Koh Lipe', 'Koh Lipe', 'Koh Lipe', 'Koh Lipe');
INSERT INTO ferryplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (4, 403, 'Batam', 1, 0, 1, 1, 1, 'Batam', 'Batam', 'Batam', 'Batam', 'Batam', 'Batam', 'Batam');
INSERT INTO ferryplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (4, 404, 'Bintan', 1, 0, 1, 2, 1, 'Bintan', 'Bintan', 'Bintan', 'Bintan', 'Bintan', 'Bintan', 'Bintan');

CREATE TABLE ferrysplaces ('pid' INTEGER, 'spid' INTEGER, 'spn' TEXT, 'io' INTEGER, 'ie' INTEGER, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, PRIMARY KEY('spid'));
INSERT INTO ferrysplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (102, 10211, 'Swettenham Pier', 1, 1, 'Swettenham Pier', 'Swettenham Pier', 'Swettenham Pier', 'Swettenham Pier', 'Swettenham Pier', 'Swettenham Pier', 'Swettenham Pier');
INSERT INTO ferrysplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (106, 10601, 'Kuah Jetty', 1, 1, 'Kuah Jetty', 'Kuah Jetty', 'Kuah Jetty', 'Kuah Jetty', 'Kuah Jetty', 'Kuah Jetty', 'Kuah Jetty');
INSERT INTO ferrysplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (201, 20111, 'HarbourFront Centre', 1, 1, 'HarbourFront Centre', 'HarbourFront Centre', 'HarbourFront Centre', 'HarbourFront Centre', 'HarbourFront Centre', 'HarbourFront Centre', 'HarbourFront Centre');
INSERT INTO ferrysplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (201, 20112, 'Tanah Merah Ferry Terminal', 1, 1, 'Tanah Merah Ferry Terminal', 'Tanah Merah Ferry Terminal', 'Tanah Merah Ferry Terminal', 'Tanah Merah Ferry Terminal', 'Tanah Merah Ferry Terminal', 'Tanah Merah Ferry Terminal', 'Tanah Merah Ferry Terminal');
INSERT INTO ferrysplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (303, 30301, 'Pattaya Beach', 1, 1, 'Pattaya Beach', 'Pattaya Beach', 'Pattaya Beach', 'Pattaya Beach', 'Pattaya Beach', 'Pattaya Beach', 'Pattaya Beach');
INSERT INTO ferrysplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (403, 40301, 'Batam Centre', 1, 1, 'Batam Centre', 'Batam Centre', 'Batam Centre', 'Batam Centre', 'Batam Centre', 'Batam Centre', 'Batam Centre');
INSERT INTO ferrysplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (403, 40302, 'Harbour Bay', 1, 1, 'Harbour Bay', 'Harbour Bay', 'Harbour Bay', 'Harbour Bay', 'Harbour Bay', 'Harbour Bay', 'Harbour Bay');
INSERT INTO ferrysplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (404, 40401, 'Bandar Bentan Telani', 1, 1, 'Bandar Bentan Telani', 'Bandar Bentan Telani', 'Bandar Bentan Telani', 'Bandar Bentan Telani', 'Bandar Bentan Telani', 'Bandar Bentan Telani', 'Bandar Bentan Telani');

CREATE TABLE ferry_routes ('from_place_id' INTEGER, 'from_sub_place_id' INTEGER, 'to_place_id' INTEGER, 'to_sub_place_id' INTEGER, UNIQUE(from_place_id, from_sub_place_id, to_place_id, to_sub_place_id));
INSERT INTO ferry_routes VALUES (201, 20111, 403, 40301);
INSERT INTO ferry_routes VALUES (403, 40301, 201, 20111);
INSERT INTO ferry_routes VALUES (201, 20111, 403, 40302);
INSERT INTO ferry_routes VALUES (403, 40302, 201, 20111);
INSERT INTO ferry_routes VALUES (201, 20112, 404, 40401);
INSERT INTO ferry_routes VALUES (404, 40401, 201, 20112);
INSERT INTO ferry_routes VALUES (102, 10211, 106, 10601);
INSERT INTO ferry_routes VALUES (106, 10601, 102, 10211);
INSERT INTO ferry_routes VALUES (106, 10601, 303, 30301);
INSERT INTO ferry_routes VALUES (303, 30301, 106, 10601);

-- Train

CREATE TABLE train_countries ('ctid' INTEGER, 'ctc' TEXT, 'ctn' TEXT, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, PRIMARY KEY('ctid'));
INSERT INTO train_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (1, 'MY', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia');
INSERT INTO train_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (2, 'SG', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore');
INSERT INTO train_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (3, 'TH', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand');
INSERT INTO train_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (4, 'ID', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia');

CREATE TABLE trainplaces ('ctid' INTEGER, 'pid' INTEGER, 'pn' TEXT, 'io' INTEGER, 'ic' INTEGER, 'ip' INTEGER, 'i' INTEGER, 'ie' INTEGER, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, PRIMARY KEY('pid'));
INSERT INTO trainplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (1, 101, 'Kuala Lumpur', 1, 1, 1, 1, 1, 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur');
INSERT INTO trainplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (1, 103, 'Johor Bahru', 1, 0, 1, 3, 1, 'Johor Bahru', 'Johor Bahru', 'Johor Bahru', 'Johor Bahru', 'Johor Bahru', 'Johor Bahru', 'Johor Bahru');
INSERT INTO trainplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (1, 105, 'Ipoh', 1, 0, 0, 4, 1, 'Ipoh', 'Ipoh', 'Ipoh', 'Ipoh', 'Ipoh', 'Ipoh', 'Ipoh');
INSERT INTO trainplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (1, 107, 'Butterworth', 1, 0, 0, 5, 1, 'Butterworth', 'Butterworth', 'Butterworth', 'Butterworth', 'Butterworth', 'Butterworth', 'Butterworth');
INSERT INTO trainplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (2, 201, 'Singapore', 1, 1, 1, 1, 1, 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore');
INSERT INTO trainplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (3, 301, 'Bangkok', 1, 1, 1, 1, 1, 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok');
INSERT INTO trainplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (3, 302, 'Hat Yai', 1, 0, 0, 2, 1, 'Hat Yai', 'Hat Yai', 'Hat Yai', 'Hat Yai', 'Hat Yai', 'Hat Yai', 'Hat Yai');
INSERT INTO trainplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (4, 401, 'Jakarta', 1, 1, 1, 1, 1, 'Jakarta', 'Jakarta', 'Jakarta', 'Jakarta', 'Jakarta', 'Jakarta', 'Jakarta');
INSERT INTO trainplaces (ctid, pid, pn, io, ic, ip, i, ie, ms, id, vi, th, zh, km, lo) VALUES (4, 402, 'Bandung', 1, 0, 0, 2, 1, 'Bandung', 'Bandung', 'Bandung', 'Bandung', 'Bandung', 'Bandung', 'Bandung');

CREATE TABLE trainsplaces ('pid' INTEGER, 'spid' INTEGER, 'spn' TEXT, 'io' INTEGER, 'ie' INTEGER, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, PRIMARY KEY('spid'));
INSERT INTO trainsplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (101, 10111, 'KL Sentral', 1, 1, 'KL Sentral', 'KL Sentral', 'KL Sentral', 'KL Sentral', 'KL Sentral', 'KL Sentral', 'KL Sentral');
INSERT INTO trainsplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (103, 10311, 'JB Sentral', 1, 1, 'JB Sentral', 'JB Sentral', 'JB Sentral', 'JB Sentral', 'JB Sentral', 'JB Sentral', 'JB Sentral');
INSERT INTO trainsplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (105, 10511, 'Ipoh', 1, 1, 'Ipoh', 'Ipoh', 'Ipoh', 'Ipoh', 'Ipoh', 'Ipoh', 'Ipoh');
INSERT INTO trainsplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (107, 10711, 'Butterworth', 1, 1, 'Butterworth', 'Butterworth', 'Butterworth', 'Butterworth', 'Butterworth', 'Butterworth', 'Butterworth');
INSERT INTO trainsplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (201, 20121, 'Woodlands Train Checkpoint', 1, 1, 'Woodlands Train Checkpoint', 'Woodlands Train Checkpoint', 'Woodlands Train Checkpoint', 'Woodlands Train Checkpoint', 'Woodlands Train Checkpoint', 'Woodlands Train Checkpoint', 'Woodlands Train Checkpoint');
INSERT INTO trainsplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (301, 30111, 'Krung Thep Aphiwat', 1, 1, 'Krung Thep Aphiwat', 'Krung Thep Aphiwat', 'Krung Thep Aphiwat', 'Krung Thep Aphiwat', 'Krung Thep Aphiwat', 'Krung Thep Aphiwat', 'Krung Thep Aphiwat');
INSERT INTO trainsplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (302, 30211, 'Hat Yai Junction', 1, 1, 'Hat Yai Junction', 'Hat Yai Junction', 'Hat Yai Junction', 'Hat Yai Junction', 'Hat Yai Junction', 'Hat Yai Junction', 'Hat Yai Junction');
INSERT INTO trainsplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (401, 40111, 'Gambir', 1, 1, 'Gambir', 'Gambir', 'Gambir', 'Gambir', 'Gambir', 'Gambir', 'Gambir');
INSERT INTO trainsplaces (pid, spid, spn, io, ie, ms, id, vi, th, zh, km, lo) VALUES (402, 40211, 'Bandung', 1, 1, 'Bandung', 'Bandung', 'Bandung', 'Bandung', 'Bandung', 'Bandung', 'Bandung');

CREATE TABLE train_routes ('from_place_id' INTEGER, 'from_sub_place_id' INTEGER, 'to_place_id' INTEGER, 'to_sub_place_id' INTEGER, UNIQUE(from_place_id, from_sub_place_id, to_place_id, to_sub_place_id));
INSERT INTO train_routes VALUES (101, 10111, 105, 10511);
INSERT INTO train_routes VALUES (105, 10511, 101, 10111);
INSERT INTO train_routes VALUES (101, 10111, 107, 10711);
INSERT INTO train_routes VALUES (107, 10711, 101, 10111);
INSERT INTO train_routes VALUES (103, 10311, 201, 20121);
INSERT INTO train_routes VALUES (201, 20121, 103, 10311);
INSERT INTO train_routes VALUES (301, 30111, 302, 30211);
INSERT INTO train_routes VALUES (302, 30211, 301, 30111);
INSERT INTO train_routes VALUES (401, 40111, 402, 40211);
INSERT INTO train_routes VALUES (402, 40211, 401, 40111);

-- Bus day pass: the places are whole cities; the other tables stay empty.

CREATE TABLE busdaypassplaces ('ctc' TEXT, 'ctn' TEXT, 'longitude' TEXT, 'latitude' TEXT, 'pid' INTEGER, 'pn' TEXT, 'io' INTEGER, 'ic' INTEGER, 'i' INTEGER, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, 'ctn_ms' TEXT, 'ctn_id' TEXT, 'ctn_vi' TEXT, 'ctn_th' TEXT, 'ctn_zh' TEXT, 'ctn_km' TEXT, 'ctn_lo' TEXT, PRIMARY KEY('pid'));
INSERT INTO busdaypassplaces (ctc, ctn, longitude, latitude, pid, pn, io, ic, i, ms, id, vi, th, zh, km, lo, ctn_ms, ctn_id, ctn_vi, ctn_th, ctn_zh, ctn_km, ctn_lo) VALUES ('SG', 'Singapore', '103.8198', '1.3521', 201, 'Singapore', 1, 1, 1, 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore');
INSERT INTO busdaypassplaces (ctc, ctn, longitude, latitude, pid, pn, io, ic, i, ms, id, vi, th, zh, km, lo, ctn_ms, ctn_id, ctn_vi, ctn_th, ctn_zh, ctn_km, ctn_lo) VALUES ('MY', 'Malaysia', '101.6869', '3.1390', 101, 'Kuala Lumpur', 1, 1, 1, 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia');
INSERT INTO busdaypassplaces (ctc, ctn, longitude, latitude, pid, pn, io, ic, i, ms, id, vi, th, zh, km, lo, ctn_ms, ctn_id, ctn_vi, ctn_th, ctn_zh, ctn_km, ctn_lo) VALUES ('MY', 'Malaysia', '100.3327', '5.4164', 102, 'Penang', 1, 0, 2, 'Penang', 'Penang', 'Penang', 'Penang', 'Penang', 'Penang', 'Penang', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia');
INSERT INTO busdaypassplaces (ctc, ctn, longitude, latitude, pid, pn, io, ic, i, ms, id, vi, th, zh, km, lo, ctn_ms, ctn_id, ctn_vi, ctn_th, ctn_zh, ctn_km, ctn_lo) VALUES ('TH', 'Thailand', '100.5018', '13.7563', 301, 'Bangkok', 1, 1, 1, 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand');

CREATE TABLE busdaypass_countries ('ctid' INTEGER, 'ctc' TEXT, 'ctn' TEXT, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, PRIMARY KEY('ctid'));
INSERT INTO busdaypass_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (1, 'MY', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia');
INSERT INTO busdaypass_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (2, 'SG', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore');
INSERT INTO busdaypass_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (3, 'TH', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand');
INSERT INTO busdaypass_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (4, 'ID', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia');

CREATE TABLE busdaypasssplaces ('pid' INTEGER, 'spid' INTEGER, 'spn' TEXT, 'io' INTEGER, 'ie' INTEGER, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, PRIMARY KEY('spid'));

CREATE TABLE busdaypass_routes ('from_place_id' INTEGER, 'from_sub_place_id' INTEGER, 'to_place_id' INTEGER, 'to_sub_place_id' INTEGER, UNIQUE(from_place_id, from_sub_place_id, to_place_id, to_sub_place_id));

-- Flight: cities (pc = city code) and airports (spc = airport code, t = type).

CREATE TABLE flight_countries ('ctid' INTEGER, 'ctc' TEXT, 'ctn' TEXT, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, PRIMARY KEY('ctid'));
INSERT INTO flight_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (1, 'MY', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia', 'Malaysia');
INSERT INTO flight_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (2, 'SG', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore');
INSERT INTO flight_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (3, 'TH', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand', 'Thailand');
INSERT INTO flight_countries (ctid, ctc, ctn, ms, id, vi, th, zh, km, lo) VALUES (4, 'ID', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia');

CREATE TABLE flight_airport_cities ('ctid' INTEGER, 'pid' INTEGER, 'pn' TEXT, 'pc' TEXT, 'i' INTEGER, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, PRIMARY KEY('pid'));
INSERT INTO flight_airport_cities (ctid, pid, pn, pc, i, ms, id, vi, th, zh, km, lo) VALUES (1, 101, 'Kuala Lumpur', 'KUL', 1, 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur', 'Kuala Lumpur');
INSERT INTO flight_airport_cities (ctid, pid, pn, pc, i, ms, id, vi, th, zh, km, lo) VALUES (2, 201, 'Singapore', 'SIN', 1, 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore', 'Singapore');
INSERT INTO flight_airport_cities (ctid, pid, pn, pc, i, ms, id, vi, th, zh, km, lo) VALUES (3, 301, 'Bangkok', 'BKK', 1, 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok', 'Bangkok');
INSERT INTO flight_airport_cities (ctid, pid, pn, pc, i, ms, id, vi, th, zh, km, lo) VALUES (4, 401, 'Jakarta', 'JKT', 1, 'Jakarta', 'Jakarta', 'Jakarta', 'Jakarta', 'Jakarta', 'Jakarta', 'Jakarta');

CREATE TABLE flight_airports ('pid' INTEGER, 'spid' INTEGER, 'spn' TEXT, 'spc' TEXT, 't' INTEGER, 'i' INTEGER, 'io' INTEGER, 'ie' INTEGER, 'ms' TEXT, 'id' TEXT, 'vi' TEXT, 'th' TEXT, 'zh' TEXT, 'km' TEXT, 'lo' TEXT, PRIMARY KEY('spid'));
INSERT INTO flight_airports (pid, spid, spn, spc, t, i, io, ie, ms, id, vi, th, zh, km, lo) VALUES (101, 10131, 'Kuala Lumpur International Airport', 'KUL', 1, 1, 1, 1, 'Kuala Lumpur International Airport', 'Kuala Lumpur International Airport', 'Kuala Lumpur International Airport', 'Kuala Lumpur International Airport', 'Kuala Lumpur International Airport', 'Kuala Lumpur International Airport', 'Kuala Lumpur International Airport');
INSERT INTO flight_airports (pid, spid, spn, spc, t, i, io, ie, ms, id, vi, th, zh, km, lo) VALUES (201, 20131, 'Changi Airport', 'SIN', 1, 1, 1, 1, 'Changi Airport', 'Changi Airport', 'Changi Airport', 'Changi Airport', 'Changi Airport', 'Changi Airport', 'Changi Airport');
INSERT INTO flight_airports (pid, spid, spn, spc, t, i, io, ie, ms, id, vi, th, zh, km, lo) VALUES (301, 30131, 'Suvarnabhumi Airport', 'BKK', 1, 1, 1, 1, 'Suvarnabhumi Airport', 'Suvarnabhumi Airport', 'Suvarnabhumi Airport', 'Suvarnabhumi Airport', 'Suvarnabhumi Airport', 'Suvarnabhumi Airport', 'Suvarnabhumi Airport');
INSERT INTO flight_airports (pid, spid, spn, spc, t, i, io, ie, ms, id, vi, th, zh, km, lo) VALUES (401, 40131, 'Soekarno-Hatta International Airport', 'CGK', 1, 1, 1, 1, 'Soekarno-Hatta International Airport', 'Soekarno-Hatta International Airport', 'Soekarno-Hatta International Airport', 'Soekarno-Hatta International Airport', 'Soekarno-Hatta International Airport', 'Soekarno-Hatta International Airport', 'Soekarno-Hatta International Airport');

CREATE TABLE flight_routes ('dcyid' INTEGER, 'dapid' INTEGER, 'acyid' INTEGER, 'aapid' INTEGER, UNIQUE(dcyid, dapid, acyid, aapid));
INSERT INTO flight_routes VALUES (101, 10131, 201, 20131);
INSERT INTO flight_routes VALUES (201, 20131, 101, 10131);
INSERT INTO flight_routes VALUES (101, 10131, 301, 30131);
INSERT INTO flight_routes VALUES (301, 30131, 101, 10131);
INSERT INTO flight_routes VALUES (201, 20131, 401, 40131);
INSERT INTO flight_routes VALUES (401, 40131, 201, 20131);

-- Car rental pick-up places (sub places are airports and city centres) and return places.

CREATE TABLE car_available_location ('place_id' INTEGER, 'place_name' TEXT, 'sub_place_id' INTEGER, 'sub_place_name' TEXT, 'country_code' TEXT, 'country_name' TEXT, 'is_capital' INTEGER, 'sub_place_acronym' TEXT, 'unique_sub_place_name' TEXT, PRIMARY KEY('place_id', 'sub_place_id'));
INSERT INTO car_available_location VALUES (101, 'Kuala Lumpur', 10121, 'Kuala Lumpur International Airport', 'MY', 'Malaysia', 0, 'KLIA', 'Kuala Lumpur International Airport, Kuala Lumpur');
INSERT INTO car_available_location VALUES (101, 'Kuala Lumpur', 10122, 'Kuala Lumpur City Centre', 'MY', 'Malaysia', 0, 'KLCC', 'Kuala Lumpur City Centre, Kuala Lumpur');
INSERT INTO car_available_location VALUES (102, 'Penang', 10221, 'Penang International Airport', 'MY', 'Malaysia', 0, 'PEN', 'Penang International Airport, Penang');
INSERT INTO car_available_location VALUES (103, 'Johor Bahru', 10321, 'Senai International Airport', 'MY', 'Malaysia', 0, 'JHB', 'Senai International Airport, Johor Bahru');
INSERT INTO car_available_location VALUES (106, 'Langkawi', 10621, 'Langkawi International Airport', 'MY', 'Malaysia', 0, 'LGK', 'Langkawi International Airport, Langkawi');

CREATE TABLE car_return_location ('id' INTEGER, 'name' TEXT, 'unique_sub_place_name' TEXT, PRIMARY KEY('id'));

-- Search aliases: a typed alias also matches places named by its keyword.

CREATE TABLE alias ('id' INTEGER, 'keyword' TEXT, 'alias' TEXT, PRIMARY KEY('id'));
INSERT INTO alias VALUES (1, 'kuala lumpur', 'kl');
INSERT INTO alias VALUES (2, 'johor bahru', 'jb');
INSERT INTO alias VALUES (3, 'penang', 'pulau pinang');
INSERT INTO alias VALUES (4, 'singapore', 'sg');
INSERT INTO alias VALUES (5, 'bangkok', 'krung thep');

-- Countries whose mobile numbers can verify the app.

CREATE TABLE mobile_no_act_countries ('id' INTEGER, 'country_id' TEXT, 'country_code' TEXT, PRIMARY KEY('id'));
INSERT INTO mobile_no_act_countries VALUES (1, '1', 'MY');
INSERT INTO mobile_no_act_countries VALUES (2, '2', 'SG');
INSERT INTO mobile_no_act_countries VALUES (3, '3', 'TH');
INSERT INTO mobile_no_act_countries VALUES (4, '4', 'ID');

-- Travel document types offered for ferry passengers.

CREATE TABLE travel_doc_types ('id' INTEGER, 'travel_doc_type' TEXT, PRIMARY KEY('id'));
INSERT INTO travel_doc_types VALUES (1, 'Passport');
INSERT INTO travel_doc_types VALUES (2, 'NRIC');
INSERT INTO travel_doc_types VALUES (3, 'Border Pass');
